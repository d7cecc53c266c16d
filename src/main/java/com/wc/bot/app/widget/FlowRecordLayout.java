/*
 * Lays out search tags in rows that wrap at the available width, with an ImageView as an
 * expand/collapse toggle. setRecordList(list) adds every tag plus the toggle and marks the next
 * measure as the initial one. That measure records how many tags fit in two rows and in five rows
 * beside the toggle (closeExpandIndex, openExpandIndex) and whether tags spill past row two.
 * setRecordList(list, hasImg) and setExpandable rebuild the children from those counts, so they
 * depend on that measure having run; onMeasure fills mRowViews and lineHeights, which onLayout
 * reads.
 */
package com.wc.bot.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wc.bot.app.R;
import com.wc.bot.app.data.response.CategoryTab;

import java.util.ArrayList;
import java.util.List;

public class FlowRecordLayout extends ViewGroup {

    /**
     * Rows of children built by onMeasure and read by onLayout; row i's height is
     * lineHeights.get(i), its tallest margin-inclusive child.
     */
    private List<List<View>> mRowViews = new ArrayList<>();
    /**
     * Row being filled during onMeasure; replaced by a new list at each wrap so finished rows keep
     * their own list.
     */
    private List<View> currentViewList = new ArrayList<>();

    private List<Integer> lineHeights = new ArrayList<>();

    /**
     * True for the first measure after setRecordList(list); only then are closeExpandIndex,
     * openExpandIndex and mHasImg derived from the full tag list.
     */
    private boolean mInitMeasure = true;

    /**
     * Row at whose end openExpandIndex is captured.
     */
    private final int mMaxLineCount = 5;

    /**
     * Row at whose end closeExpandIndex is captured, so the collapsed view shows two rows.
     */
    private static final int BASE_LINE = 2;

    private int mBaseLineCount;

    private OnTagClickListener mOnTagClickListener;

    private boolean mHasImg;

    private ImageView imgExpand;

    private List<CategoryTab> recordList;

    private LayoutInflater mInflater;

    /**
     * When tags are rebuilt, true shows ic_member_up on the toggle and false ic_member_down; a
     * toggle tap reports this value.
     */
    private boolean expandable;//是否展开

    private boolean isOverBaseLine;//超过基线行不行

    /**
     * Also the number of tags added when collapsed: indices 0 to closeExpandIndex - 1.
     */
    private int closeExpandIndex;//关闭状态下，展开的索引位置

    /**
     * Tag count when expanded; 0 means no fifth row was reached during the initial measure, so
     * every tag is shown.
     */
    private int openExpandIndex;//打开状态下，关闭的索引位置


    public FlowRecordLayout(Context context) {
        this(context, null);
    }

    public FlowRecordLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowRecordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Resets the toggle state and counts, adds one TextView per tag and the toggle last, then
     * requests layout so onMeasure derives the counts; the toggle must stay last because onMeasure
     * reads it at getChildCount() - 1.
     */
    public void setRecordList(List<CategoryTab> recordList) {
        mRowViews.clear();
        mInitMeasure = true;
        this.closeExpandIndex = 0;
        this.openExpandIndex = 0;
        this.expandable = false;

        this.recordList = recordList;
        mInflater = LayoutInflater.from(getContext());
        removeAllViews();
        for (int i = 0; i < recordList.size(); i++) {
            CategoryTab s = recordList.get(i);
            final TextView textChild = (TextView) mInflater.inflate(R.layout.text_search_tag_layout, this, false);
            // Label is the name, the count and the suffix 个; selection follows isSelect().
            textChild.setText(s.getName() + s.getCount() + "个");

            if (s.isSelect()) {
                textChild.setSelected(true);
            } else {
                textChild.setSelected(false);
            }
            addView(textChild);
            final int finalI = i;
            textChild.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(textChild, finalI);
                    }
                }
            });
        }

        imgExpand = (ImageView) mInflater.inflate(R.layout.img_search_record_tag, this, false);
        imgExpand.setImageResource(R.mipmap.ic_member_down);
        // Reports the state before the tap and needs a listener registered through
        // setOnTagClickListener.
        imgExpand.setOnClickListener(v -> mOnTagClickListener.onExpandClick(expandable));
        addView(imgExpand);
        requestLayout();
    }

    /**
     * Rebuilds children without the initial measure; with hasImg false every tag is shown and no
     * toggle is added.
     */
    public void setRecordList(List<CategoryTab> recordList, boolean mHasImg) {
        this.mInitMeasure = false;
        this.removeAllViews();
        this.mHasImg = mHasImg;
        mInflater = LayoutInflater.from(getContext());
        this.recordList = recordList;

        // Example: 12 tags, closeExpandIndex 5, openExpandIndex 0 gives 5 tags collapsed and all
        // 12 expanded; hasImg false gives 12.
        int count = mHasImg ? (expandable ? (openExpandIndex > 0 ? openExpandIndex : recordList.size()) : closeExpandIndex) : recordList.size();

        for (int i = 0; i < count; i++) {
            CategoryTab s = recordList.get(i);
            final TextView textChild = (TextView) mInflater.inflate(R.layout.text_search_tag_layout, this, false);
            textChild.setText(s.getName() + s.getCount() + "个");

            if (s.isSelect()) {
                textChild.setSelected(true);
            } else {
                textChild.setSelected(false);
            }

            addView(textChild);
            final int finalI = i;
            textChild.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(textChild, finalI);
                    }
                }
            });
        }
        if (mHasImg) {
            imgExpand = (ImageView) mInflater.inflate(R.layout.img_search_record_tag, this, false);
            int imgId = expandable ? R.mipmap.ic_member_up : R.mipmap.ic_member_down;
            imgExpand.setImageResource(imgId);
            imgExpand.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnTagClickListener.onExpandClick(expandable);
                }
            });
            addView(imgExpand);
        }
        requestLayout();
    }

    public void setOnTagClickListener(OnTagClickListener mOnTagClickListener) {
        this.mOnTagClickListener = mOnTagClickListener;
    }
    public interface OnTagClickListener {
        void onTagClick(View view, int position);

        void onExpandClick(boolean expand);
    }

    /**
     * Stores the new state and rebuilds tags and toggle like the two-argument setRecordList with
     * hasImg true; recordList must come from an earlier setRecordList call.
     */
    public void setExpandable(boolean expandable) {
        this.removeAllViews();
        mInflater = LayoutInflater.from(getContext());
        this.mInitMeasure = false;
        this.mHasImg = true;
        this.expandable = expandable;
        int count = expandable ? (openExpandIndex > 0 ? openExpandIndex : recordList.size()) : closeExpandIndex;
        for (int i = 0; i < count; i++) {
            CategoryTab s = recordList.get(i);
            final TextView textChild = (TextView) mInflater.inflate(R.layout.text_search_tag_layout, this, false);
            textChild.setText(s.getName() + s.getCount() + "个");
            addView(textChild);
            final int finalI = i;
            textChild.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(textChild, finalI);
                    }
                }
            });
        }
        imgExpand = (ImageView) mInflater.inflate(R.layout.img_search_record_tag, this, false);
        int imgId = expandable ? R.mipmap.ic_member_up : R.mipmap.ic_member_down;
        imgExpand.setImageResource(imgId);
        imgExpand.setOnClickListener(v -> mOnTagClickListener.onExpandClick(expandable));
        addView(imgExpand);
    }

    public boolean getExpandable() {
        return this.expandable;
    }


    public boolean isOverBaseLine() {
        return isOverBaseLine;
    }

    /**
     * Children inflated with this view as root get MarginLayoutParams here, which the casts in
     * onMeasure and onLayout rely on.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Rows stack top to bottom, each advancing by its lineHeights entry; within a row each
        // child starts after the previous right margin. Example: widths 100 and 80 with 8 px side
        // margins land at 8..108 and 124..204.
        int curBottom = 0;
        for (int i = 0; i < mRowViews.size(); i++) {
            // 当前行左侧右边距移动
            int curLeft = 0;
            List<View> viewList = mRowViews.get(i);
            for (int j = 0; j < viewList.size(); j++) {
                View child = viewList.get(j);
                MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = curLeft + params.leftMargin;
                int childTop = curBottom + params.topMargin;
                int childRight = childLeft + child.getMeasuredWidth();
                int childBottom = childTop + child.getMeasuredHeight();
                child.layout(childLeft, childTop, childRight, childBottom);
                curLeft = childRight + params.rightMargin;
            }
            curBottom += lineHeights.get(i);
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
        // Measure can run more than once per layout, so row data is rebuilt from scratch.
        mRowViews.clear();
        lineHeights.clear();
        currentViewList.clear();

        int totalWidth;
        int totalHeight;
        int targetWidth;
        int targetHeight;
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int count = getChildCount();

        totalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        totalHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        targetWidth = totalWidth;
        targetHeight = totalHeight;

        int row = 1;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int childWidthSpec = widthMeasureSpec;
            int childHeightSpec = heightMeasureSpec;

            measureChild(child, childWidthSpec, childHeightSpec);

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int leftMargin = params.leftMargin;
            int topMargin = params.topMargin;
            int rightMargin = params.rightMargin;
            int bottomMargin = params.bottomMargin;

            int childRealWidth = leftMargin + childWidth + rightMargin;
            int childRealHeight = topMargin + childHeight + bottomMargin;
            // params and layoutParams are the same object, so the shrunk width is stored. Example:
            // row 300, margins 10 and 10, tag 320 wide gives params.width 280 and childRealWidth
            // 300, a full row.
            if (childRealWidth > targetWidth) {
                // 子控件比整行还宽时，压缩到一行宽度
                LayoutParams layoutParams = child.getLayoutParams();
                params.width = targetWidth - params.leftMargin - params.rightMargin;
                child.setLayoutParams(layoutParams);
                childRealWidth = params.leftMargin + params.width + params.rightMargin;
            }
            // 累计记录
            if (lineWidth + childRealWidth > targetWidth) {

                // The toggle is the last child; if it would not fit after the tags already on this
                // row, the last of them is dropped. Example: row 300, lineWidth 250, toggle 40,
                // margins 5+5 gives 300, not over 300, so closeExpandIndex = i; a 60-wide toggle
                // gives i - 1. The margins are the wrapping child's.
                if (row == BASE_LINE && mInitMeasure) {
                    ImageView imageView = (ImageView) getChildAt(count - 1);
                    this.measureChild(imageView, widthMeasureSpec, heightMeasureSpec);
                    MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
                    closeExpandIndex = (lineWidth + imageView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin) > targetWidth ? i - 1 : i;
                } else if (row == mMaxLineCount && mInitMeasure) {
                    ImageView imageView = (ImageView) getChildAt(count - 1);
                    this.measureChild(imageView, widthMeasureSpec, heightMeasureSpec);
                    MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
                    openExpandIndex = (lineWidth + imageView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin) > targetWidth ? i - 1 : i;
                }

                // 换行
                height += lineHeight;
                // The finished row and its height are stored; the wrapping child opens the next
                // row with its own width and height.
                mRowViews.add(currentViewList);
                lineHeights.add(lineHeight);
                // 初始化换行参数
                currentViewList = new ArrayList<>();
                currentViewList.add(child);
                row++;
                lineWidth = childRealWidth;
                lineHeight = childRealHeight;
            } else {
                // 叠加行宽
                lineWidth += childRealWidth;
                // 得到最大行高
                lineHeight = Math.max(lineHeight, childRealHeight);
                // 添加当前child
                currentViewList.add(child);
            }
            // 最后一行处理
            if (i == count - 1) {
                // The last child closes the final row whether or not it wrapped; with no children
                // nothing is recorded and height stays 0.
                height += lineHeight;
                lineHeights.add(lineHeight);
                mRowViews.add(currentViewList);
            }
        }
        // True only on the initial measure when a third row exists and does not start with the
        // toggle, i.e. tags spill past two rows; any later measure sets it and isOverBaseLine to
        // false.
        mHasImg = mInitMeasure && mRowViews.size() > BASE_LINE && !(mRowViews.get(BASE_LINE).get(0) instanceof ImageView) ? true : false;
        isOverBaseLine = mHasImg;
        // An exact height spec is used as given; otherwise the height is the sum of the row
        // heights.
        if (heightMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(totalWidth, targetHeight);
        } else {
            setMeasuredDimension(totalWidth, height);
        }
    }
}
