/*
 * Stand-in for the DCloud 5+ runtime's page web view, which the runtime hands to a plugin's methods.
 * The host (examples/PluginHost, or a test) hands in an implementation.
 */
package io.dcloud.common.DHInterface;

import android.app.Activity;

public interface IWebview {

    Activity getActivity();

    void loadUrl(String url);
}
