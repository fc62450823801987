/*
 * Each Builder setter fills one VivoPayInfo and returns the Builder; build returns that same
 * object, so later setter calls change it.
 */
package com.vivo.unionsdk.open;

/**
 * Plain stand-in for the union SDK's order (billing service), made with its Builder.
 */
public class VivoPayInfo {
	private String mProductName;
	private String mProductDes;
	private String mProductPrice;
	private String mVivoSignature;
	private String mAppId;
	private String mTransNo;
	private String mUid;

	public String getProductName() {
		return mProductName;
	}

	public String getProductPrice() {
		return mProductPrice;
	}

	public String getTransNo() {
		return mTransNo;
	}

	public static class Builder {
		private final VivoPayInfo mInfo = new VivoPayInfo();

		public Builder setProductName(String productName) {
			mInfo.mProductName = productName;
			return this;
		}

		public Builder setProductDes(String productDes) {
			mInfo.mProductDes = productDes;
			return this;
		}

		public Builder setProductPrice(String productPrice) {
			mInfo.mProductPrice = productPrice;
			return this;
		}

		public Builder setVivoSignature(String vivoSignature) {
			mInfo.mVivoSignature = vivoSignature;
			return this;
		}

		public Builder setAppId(String appId) {
			mInfo.mAppId = appId;
			return this;
		}

		public Builder setTransNo(String transNo) {
			mInfo.mTransNo = transNo;
			return this;
		}

		public Builder setUid(String uid) {
			mInfo.mUid = uid;
			return this;
		}

		public VivoPayInfo build() {
			return mInfo;
		}
	}
}
