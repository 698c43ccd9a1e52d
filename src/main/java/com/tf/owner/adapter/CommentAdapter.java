/*
 * Binds each comment item to a row showing the reviewer's avatar and nickname, the chosen spec,
 * the comment text, the date, a five-cell star row and a horizontal strip of photos. Each row owns
 * two nested lists. They are created once when the row's holder is made and refilled on every
 * bind, so the star and photo adapters are reused as rows recycle.
 */
package com.tf.owner.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.owner.R;
import com.tf.owner.databinding.LayoutCommentBinding;
import com.normeno.api.Api;
import com.normeno.api.bean.CommentBean;
import com.normeno.base.utils.glide.GlideHelper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per comment, bound as the product page binds its comment preview.
 */
public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseDataBindingHolder<LayoutCommentBinding>> {
    public CommentAdapter() {
        super(R.layout.layout_comment);
    }

    /**
     * Runs once for each new holder, before that holder is first bound, so the nested lists get
     * their layout managers and adapters here; convert later casts these adapters back and only
     * swaps their data.
     */
    @Override
    protected void onItemViewHolderCreated(@NotNull BaseDataBindingHolder<LayoutCommentBinding> holder, int viewType) {
        LayoutCommentBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.rvSatr.setLayoutManager(new GridLayoutManager(getContext(), 5));
            binding.rvSatr.setAdapter(new StarAdapter());
            binding.rvPic.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.rvPic.setAdapter(new ImageAdapter());
        }
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<LayoutCommentBinding> holder, CommentBean item) {
        LayoutCommentBinding binding = holder.getDataBinding();
        if (binding != null) {
            GlideHelper.INSTANCE.loadImage(binding.ivHeader, Api.INSTANCE.getPicUrl(item.getUsername().getImg()),
                    R.mipmap.ic_default);
            ((ImageAdapter) binding.rvPic.getAdapter()).setList(item.getComment().getImages());
            binding.tvName.setText(item.getUsername().getNickname());
            binding.tvNorm.setText("规格：" + item.getNorm());
            binding.tvComment.setText(item.getComment().getDescription());
            // Keeps the first ten characters of the time string, which must be at least that long
            // or substring throws.
            binding.tvDate.setText(item.getComment().getTime().substring(0, 10));
            List<Integer> list = new ArrayList<>();
            // Builds five flags with 1 for a filled star: with 3 stars, i runs 0 to 4 and only i
            // <= 2 passes, giving [1,1,1,0,0]; above 5 stars all five are 1, and at 0 or below all
            // are 0.
            for (int i = 0; i < 5; i++) {
                list.add(i <= item.getComment().getStars() - 1 ? 1 : 0);
            }
            ((StarAdapter) binding.rvSatr.getAdapter()).setList(list);
            binding.executePendingBindings();
        }
    }
}
