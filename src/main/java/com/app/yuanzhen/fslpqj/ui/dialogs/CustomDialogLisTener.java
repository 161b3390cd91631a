/*
 * Callback for CommonDialog clicks, where type is 1 for confirm, 2 for cancel, and 0 for close or
 * outside.
 */
package com.app.yuanzhen.fslpqj.ui.dialogs;

public interface CustomDialogLisTener {
    void onClick(int type);
}
