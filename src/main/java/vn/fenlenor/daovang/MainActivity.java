/*
 * Android activity whose behavior comes entirely, unchanged, from Capacitor's BridgeActivity.
 */
package vn.fenlenor.daovang;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
