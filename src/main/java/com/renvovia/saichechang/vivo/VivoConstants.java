/*
 * App and ad-slot identifiers for the channel SDK; VivoInstance passes AppId to SDK
 * initialisation, ad set-up and each payment.
 */
package com.renvovia.saichechang.vivo;

public final class VivoConstants {
    public final static String AppId = "YOUR_VIVO_APP_ID";
	public final static String AppSecret = "";

	public final static String CpId = "YOUR_VIVO_CP_ID";
	public final static String BannerId = "YOUR_BANNER_ID"; //banner
    public final static String ChaPingId = "YOUR_INTERSTITIAL_ID"; //插屏
    public final static String VideoId = "YOUR_VIDEO_ID"; //视频
}
