// Stand-in for NiceRatingBar (com.kaelli.niceratingbar), a star rating view not served from Maven Central.
package com.kaelli.niceratingbar;

public interface OnRatingChangedListener {
    void onRatingChanged(float rating);
}
