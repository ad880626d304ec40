// Stand-in for CardStackView (com.yuyakaido.android.cardstackview), a swipeable card list not served
// from Maven Central. Only used as a view field of a binding: a RecyclerView showing its adapter's cards.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {
    public CardStackView(Context context) {
        super(context);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
