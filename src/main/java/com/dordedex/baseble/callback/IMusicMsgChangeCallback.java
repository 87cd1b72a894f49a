/*
 * Single-method listener for a music message change, given a type string and a music name.
 */
package com.dordedex.baseble.callback;

public interface IMusicMsgChangeCallback {
    void change(String type, String musicName);
}
