/*
 * Game entry activity: on creation it records itself in KylinHelper.context and only then asks the
 * KylinAdapter singleton to pre-initialise the SDK.
 */
package com.braravel.nixi.DK;

import android.app.Activity;
import android.os.Bundle;

import com.braravel.utils.KylinAdapter;
import com.braravel.utils.KylinHelper;

public class NixiActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		KylinHelper.context = this;
		KylinAdapter.getInstance().preInitSDK();
	}
}
