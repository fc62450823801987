package com.renvovia.saichechang;

import android.os.Bundle;
import android.widget.RelativeLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The start activity: hands itself to Util and starts the channel layer on its layout.
 */
public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Util.context = this;
		RelativeLayout layout = new RelativeLayout(this);
		setContentView(layout);
		ChannelAction.initWithActivity(this, layout);
	}
}
