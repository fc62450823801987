/*
 * Reads the Context's PackageManager; a package that cannot be found gives 0, null or an empty
 * name rather than an exception.
 */
package com.sihai.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the channel SDK's package helpers (not served): reads the PackageManager.
 */
public class PackageUtil {

	/** 1 when the package is installed, else 0. */
	public static int isApkInstalled(Context context, String packageName) {
		return getPackageInfo(context, packageName) == null ? 0 : 1;
	}

	/** The application's meta-data string under key, or null. */
	public static String getAppMetadata(Context context, String key) {
		try {
			Bundle metaData = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			return metaData == null ? null : metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static int getVersionCode(Context context) {
		PackageInfo info = getPackageInfo(context, context.getPackageName());
		return info == null ? 0 : info.versionCode;
	}

	public static String getVersionName(Context context) {
		PackageInfo info = getPackageInfo(context, context.getPackageName());
		return info == null ? "" : info.versionName;
	}

	private static PackageInfo getPackageInfo(Context context, String packageName) {
		try {
			return context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
