/*
 * Declares one no-argument callback, onSessionLogout, that an implementer supplies for other code
 * to invoke.
 */
package io.mireno.zed.utils.interfaces;

public interface SessionListener {
    void onSessionLogout();
}
