/*
 * Declares a callback that receives the position of a clicked list row.
 */
package com.ralmerex.app.ui;

public interface OnRecyclerRowClickListener {

    void onClick(int position);
}
