/*
 * Inflates each generated view binding and checks that every field the code uses is the very view
 * carrying the matching id in that layout. A renamed or removed id therefore fails here rather
 * than on a screen at runtime.
 */
package com.spring.futboltv;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.spring.futboltv.databinding.PlaylistItemBinding;
import com.spring.futboltv.databinding.ShowItemBinding;
import com.spring.futboltv.databinding.TitleItemBinding;
import com.spring.futboltv.databinding.TvCardviewLayoutBinding;
import com.spring.futboltv.databinding.TvCellBinding;
import com.spring.futboltv.databinding.TvVerticalListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // Inflated with a parent and attachToParent true, so the root must also become the
        // parent's first child.
        PlaylistItemBinding playlistItem = PlaylistItemBinding.inflate(inflater, parent, true);
        assertSame(playlistItem.getRoot(), parent.getChildAt(0));
        // assertSame compares identity, so a field bound to a different view of the same kind
        // still fails.
        assertSame(playlistItem.tvTitle, playlistItem.getRoot().findViewById(R.id.tv_title));
        assertSame(playlistItem.tvDetail, playlistItem.getRoot().findViewById(R.id.tv_detail));
        assertSame(playlistItem.imgActive, playlistItem.getRoot().findViewById(R.id.img_active));

        // The remaining bindings are inflated without a parent, which is enough for a findViewById
        // check inside their own root.
        ShowItemBinding showItem = ShowItemBinding.inflate(inflater);
        assertSame(showItem.imgLosView, showItem.getRoot().findViewById(R.id.img_los_view));

        TitleItemBinding titleItem = TitleItemBinding.inflate(inflater);
        assertSame(titleItem.txtTitle, titleItem.getRoot().findViewById(R.id.txtTitle));
        assertSame(titleItem.rvUrl, titleItem.getRoot().findViewById(R.id.rvUrl));

        TvCardviewLayoutBinding cardview = TvCardviewLayoutBinding.inflate(inflater);
        assertSame(cardview.rvTvVertical, cardview.getRoot().findViewById(R.id.rv_tv_vertical));

        TvCellBinding cell = TvCellBinding.inflate(inflater);
        assertSame(cell.imgChannel, cell.getRoot().findViewById(R.id.img_channel));
        assertSame(cell.imgActive, cell.getRoot().findViewById(R.id.img_active));

        // This is the horizontal row list that MainActivityTest reaches through rv_horizontal_list
        // for each grid row.
        TvVerticalListBinding verticalList = TvVerticalListBinding.inflate(inflater);
        assertSame(verticalList.rvHorizontalList, verticalList.getRoot().findViewById(R.id.rv_horizontal_list));
    }
}
