/*
 * Logs in an account that already has reviews, opens CommentActivity and finds the row containing
 * a given review text. It then checks that row's rating, its one-item picture list and the product
 * name.
 */
package com.vallalio.vallalio.ui.mine.comment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.ui.mine.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My reviews with product, score and pictures. */
@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    @Test
    public void myReviews() throws Exception {
        StandIns.start();
        StandIns.login("13800000001");
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv);
        StandIns.await(() -> Accounts.shows(rv, "送货很快"));
        View review = null;
        // The review's position is not fixed, so rows are scanned from the top. The await above
        // found the text in the list, so the scan is expected to stop on a row.
        for (int i = 0; review == null; i++) {
            if (Accounts.shows(Accounts.row(rv, i), "送货很快")) review = Accounts.row(rv, i);
        }
        // The 0.01 tolerance absorbs float rounding in the rating bar's value.
        assertEquals(4f, ((RatingBar) review.findViewById(R.id.ratingbar)).getRating(), 0.01);
        RecyclerView pics = review.findViewById(R.id.rv);
        assertEquals(View.VISIBLE, pics.getVisibility());
        assertEquals(1, pics.getAdapter().getItemCount());
        assertEquals(true, Accounts.shows(review, "矿泉水550ml"));
    }
}
