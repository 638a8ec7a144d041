/*
 * Runs two kinds of property animation in the live room and tracks each started AnimatorSet, with
 * its view, in two shared lists so releaseAnimator can stop them. A like adds a random icon above
 * the icon_add_like view that sways, rises and fades over 2 s and is then removed; a barrage view
 * slides in from the left while fading in over 1 s and stays shown. Each set removes itself from
 * the lists when it ends, so the lists hold only animations still running.
 */
package com.galvinex.student.widgets.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinex.student.R;

import java.util.ArrayList;
import java.util.Random;

public class LiveRoomAnimatorHelper {
    /**
     * Eight icons; startAddLikeAnimation picks with nextInt(8), so that bound must change whenever
     * this array does.
     */
    private static final int[] addLikeIcons = {
            R.drawable.icon_live_room_add_like_1,
            R.drawable.icon_live_room_add_like_2,
            R.drawable.icon_live_room_add_like_3,
            R.drawable.icon_live_room_add_like_4,
            R.drawable.icon_live_room_add_like_5,
            R.drawable.icon_live_room_add_like_6,
            R.drawable.icon_live_room_add_like_7,
            R.drawable.icon_live_room_add_like_8
    };

    /**
     * One instance for the whole app, so the two tracking lists gather animations from every
     * caller.
     */
    private static volatile LiveRoomAnimatorHelper mHelper;
    /**
     * 保存所有视图
     */
    private ArrayList<View> addLikeAnimaViews = new ArrayList<>();
    /**
     * 保存所有动画
     */
    private ArrayList<AnimatorSet> addLikeAnimas = new ArrayList<>();

    private LiveRoomAnimatorHelper() {

    }

    public static LiveRoomAnimatorHelper getInstance() {
        if (mHelper == null) {
            synchronized (LiveRoomAnimatorHelper.class) {
                if (mHelper == null) {
                    mHelper = new LiveRoomAnimatorHelper();
                }
            }
        }
        return mHelper;
    }

    /**
     * 点赞动画
     *
     * @param context
     * @param viewGroup
     */
    public void startAddLikeAnimation(Context context, ViewGroup viewGroup) {
        ImageView addLikeView = new ImageView(context);
        Random random = new Random();
        int drawableRes = addLikeIcons[random.nextInt(8)];
        addLikeView.setImageResource(drawableRes);
        addLikeView.setId(View.generateViewId());
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // The given ViewGroup must be a ConstraintLayout that contains icon_add_like; the new icon
        // is centred horizontally on that view and sits just above it.
        View locationBase = viewGroup.findViewById(R.id.icon_add_like);
        params.leftToLeft = locationBase.getId();
        params.rightToRight = locationBase.getId();
        params.bottomToTop = locationBase.getId();
        viewGroup.addView(addLikeView, params);
        addLikeAnimaViews.add(addLikeView);
        // Sways 20 px right and left twice while rising 600 px and fading to 0.2 alpha; with a
        // linear interpolator over 2000 ms the rise is 300 px per second.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(addLikeView,
                "translationX", 0f, 20f, 0f, -20f, 0f, 20f, 0f, -20f);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(addLikeView,
                "translationY", 0f, -600f);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(addLikeView,
                "alpha", 1f, 0.2f);
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new LinearInterpolator());
        //同时执行三个动画
        set.play(objectAnimator).with(objectAnimator2).with(objectAnimator3);
        set.setDuration(2000);
        set.start();
        addLikeAnimas.add(set);
        // On end, which also fires after cancel, the icon is removed from its parent and dropped
        // from both lists, so cancelled likes leave no stray views.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (viewGroup != null) {
                    viewGroup.removeView(addLikeView);
                }
                if (addLikeAnimaViews != null) {
                    addLikeAnimaViews.remove(addLikeView);
                }
                if (addLikeAnimas != null) {
                    addLikeAnimas.remove(set);
                }
            }
        });
    }

    /**
     * 弹幕视图入场动画
     *
     * @param context
     * @param targetView
     */
    public void startBarrageViewAnimation(Context context, View targetView) {
        // Slides in from 300 px to the left to its laid-out place while fading from 0.2 to 1 over
        // 1000 ms; the view is not removed at the end, only dropped from tracking.
        targetView.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(targetView,
                "translationX", -300f, 0);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(targetView,
                "alpha", 0.2f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new LinearInterpolator());
        //同时执行两个动画
        set.play(objectAnimator).with(objectAnimator3);
        set.setDuration(1000);
        set.start();
        addLikeAnimaViews.add(targetView);
        addLikeAnimas.add(set);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (addLikeAnimaViews != null) {
                    addLikeAnimaViews.remove(targetView);
                }
                if (addLikeAnimas != null) {
                    addLikeAnimas.remove(set);
                }
            }
        });
    }

    /**
     * Clears view animations on every tracked view, then cancels every tracked set.
     */
    public void releaseAnimator() {
        if (addLikeAnimaViews != null) {
            for (int i = 0; i < addLikeAnimaViews.size(); i++) {
                addLikeAnimaViews.get(i).clearAnimation();
            }
        }
        if (addLikeAnimas != null) {
            // cancel fires onAnimationEnd, which removes the set from addLikeAnimas, so the loop
            // walks a copy; looping over the live list would skip sets as it shrinks.
            ArrayList<AnimatorSet> animas = new ArrayList<>(addLikeAnimas);
            for (int i = 0; i < animas.size(); i++) {
                animas.get(i).cancel();
            }
        }
    }
}
