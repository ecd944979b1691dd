/*
 * Callback with one method, called to ask for closing.
 */
package com.brivetec.home.company_14;

public interface PhotoDelegate {
    void onClickClose();
}
