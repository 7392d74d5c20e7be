/*
 * Callback contract with one method for a positive choice and one for a negative choice.
 */
package com.youdao.splash.dialog;

public interface PriavacyDialogInterface {

    public void onPositve();

    public void onNegative();
}
