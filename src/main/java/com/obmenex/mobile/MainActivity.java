/*
 * Defines an Android activity that adds nothing, so all its behavior comes from Capacitor's
 * BridgeActivity.
 */
package com.obmenex.mobile;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
