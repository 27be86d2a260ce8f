/*
 * Blocks shop 2 for a fresh account through the API, then opens the blacklist screen with user
 * type 2. It waits for that shop's row, taps the restore icon on it and waits for the list to
 * empty. The last query asks the server for blacklist type 1 and checks that the entry is gone
 * there as well as from the screen.
 */
package com.vallalio.vallalio.ui.mine.set.blacklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.BlackShopRequestBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.ui.mine.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shops I blocked, and taking one off the blacklist. */
@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest {

    @Test
    public void blockedShopRestored() throws Exception {
        StandIns.start();
        Accounts.fresh();
        BlackShopRequestBean block = Accounts.mine(new BlackShopRequestBean());
        block.setShop_id(2);
        // The reply is read only so that the block has finished before the screen loads its list.
        Accounts.api().blackShop(block).toBlocking().first();

        BlackListActivity screen = Robolectric.buildActivity(BlackListActivity.class,
                new Intent().putExtra("key_user_type", 2)).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv);
        Sellers.awaitShown(() -> Accounts.shows(rv, "老王快餐"));
        Accounts.row(rv, 0).findViewById(R.id.iv_huifu).performClick();
        // Waits on the adapter's data rather than on row views, because an emptied list has no row
        // left to inspect.
        Sellers.awaitShown(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty());

        TypeRequestBean mine = Accounts.mine(new TypeRequestBean());
        mine.setType(1);
        assertTrue(Accounts.api().getBlackList(mine).toBlocking().first().getData().isEmpty());
    }
}
