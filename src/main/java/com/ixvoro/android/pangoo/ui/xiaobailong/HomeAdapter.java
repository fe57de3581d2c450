/*
 * Drives a RecyclerView home screen built from one mixed List<Object>. Each element's runtime
 * class picks a row type in getItemViewType, onCreateViewHolder inflates the matching data-binding
 * layout, and onBindViewHolder casts the element back and hands it to that holder's bind method.
 * The list is held by reference and edited in place: updateItem swaps in a refreshed metric model
 * or rewrites the header row, and toggleModules inserts or strips module Items around the one
 * named MORE. Every holder reports clicks and reads display switches through the single
 * HomeActionListener, so it should be set before rows bind.
 */
package com.ixvoro.android.pangoo.ui.xiaobailong;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.android.base.listener.ViewClickListener;
import com.ixvoro.android.base.net.model.response.AreaCommonResModel;
import com.ixvoro.android.base.net.model.response.BigCustomerSendBillResModel;
import com.ixvoro.android.base.net.model.response.Item;
import com.ixvoro.android.base.net.model.response.ModuleItem;
import com.ixvoro.android.base.net.model.response.NetGateAuthorResModel;
import com.ixvoro.android.base.net.model.response.OnTimeSignRateResModel;
import com.ixvoro.android.base.net.model.response.StayRateResModel;
import com.ixvoro.android.base.net.model.response.TargetAchieveBusinessResModel;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.analytics.Tracker;
import com.ixvoro.android.pangoo.analytics.event.ClickEvent;
import com.ixvoro.android.pangoo.databinding.BigCustomerSendBillsLayoutBinding;
import com.ixvoro.android.pangoo.databinding.HomeBannerLayoutBinding;
import com.ixvoro.android.pangoo.databinding.HomeHeaderBarLayoutBinding;
import com.ixvoro.android.pangoo.databinding.OnTimeSignRateLayoutBinding;
import com.ixvoro.android.pangoo.databinding.StayRateLayoutBinding;
import com.ixvoro.android.pangoo.databinding.TargetAchievementLayoutBinding;
import com.ixvoro.android.base.util.DateUtils;
import com.ixvoro.android.pangoo.widget.view.StaticCircleBarView;
import com.blankj.utilcode.util.NumberUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type for module Item cells. It is the only public type constant; the header is 0, the
     * metric cards are 2 to 5 and the String footer is 6, so every class handled in
     * getItemViewType maps to a distinct value.
     */
    public static final int TYPE_BANNER = 1;//banner
    private final int typeHeader = 0;//topbar
    private final int typeTarget = 2;//指标
    private final int typeOnTime = 3;//准时签收率
    private final int typeStay = 4;//滞留率
    private final int typeBigCustomer = 5;//大客户发件
    private final int typeBottom = 6;//bottom

    /**
     * Holds the caller's own list, not a copy, so the in-place edits made by updateItem and
     * toggleModules also show up in the caller's list.
     */
    private List<Object> items;

    /**
     * Shared by every holder for click callbacks and for the target-visibility check; while it is
     * null, clicks do nothing and the goal section of the target card stays hidden.
     */
    private HomeActionListener listener;

    /**
     * Null is accepted and shows an empty list; updateItem and toggleModules return early until a
     * non-null list is set. Every row is redrawn because no per-item diff is done.
     */
    public void setItems(List<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The first matching instanceof wins. Any other class falls through to the base adapter's
        // default type.
        Object obj = items.get(position);
        if (obj instanceof TargetAchieveBusinessResModel) {
            return typeTarget;
        } else if (obj instanceof OnTimeSignRateResModel) {
            return typeOnTime;
        } else if (obj instanceof StayRateResModel) {
            return typeStay;
        } else if (obj instanceof BigCustomerSendBillResModel) {
            return typeBigCustomer;
        } else if (obj instanceof NetGateAuthorResModel) {
            return typeHeader;
        } else if (obj instanceof Item) {
            return TYPE_BANNER;
        } else if (obj instanceof String) {
            return typeBottom;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class created for this position's type, so the cast on the item
        // matches the class getItemViewType saw. BottomViewHolder has no branch because its footer
        // layout takes no data.
        if (holder instanceof TargetAchieveViewHolder) {
            ((TargetAchieveViewHolder) holder).bindTargetAchieve((TargetAchieveBusinessResModel) items.get(position));
        } else if (holder instanceof OnTimeSignRateViewHolder) {
            ((OnTimeSignRateViewHolder) holder).bindOnTimeSignRate((OnTimeSignRateResModel) items.get(position));
        } else if (holder instanceof StayRateViewHolder) {
            ((StayRateViewHolder) holder).bindStayRate((StayRateResModel) items.get(position));
        } else if (holder instanceof BigCustomerViewHolder) {
            ((BigCustomerViewHolder) holder).bindBigCustomer((BigCustomerSendBillResModel) items.get(position));
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bindHeader((NetGateAuthorResModel) items.get(position));
        } else if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bindItem((Item) items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every branch inflates with attachToRoot false, because RecyclerView attaches the row
        // view itself.
        if (viewType == typeTarget) {
            return new TargetAchieveViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.target_achievement_layout, parent, false));
        } else if (viewType == typeOnTime) {
            return new OnTimeSignRateViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.on_time_sign_rate_layout, parent, false));
        } else if (viewType == typeStay) {
            return new StayRateViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.stay_rate_layout, parent, false));
        } else if (viewType == typeBigCustomer) {
            return new BigCustomerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.big_customer_send_bills_layout, parent, false));
        } else if (viewType == typeHeader) {
            return new HeaderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_header_bar_layout, parent, false));
        } else if (viewType == TYPE_BANNER) {
            return new BannerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_banner_layout, parent, false));
        } else if (viewType == typeBottom) {
            return new BottomViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_bottom_layout, parent, false));
        }
        return null;
    }

    /**
     * Replaces the first row of the same class as o and keeps its position. The one exception is
     * an AreaCommonResModel, which is not stored as a row; its values are written into the
     * NetGateAuthorResModel header row instead. If no row of a matching class exists, o is dropped
     * and nothing is redrawn. The method is synchronized so that two updates on this adapter
     * cannot interleave their remove and add steps.
     */
    public synchronized void updateItem(Object o) {
        if (items == null) {
            return;
        }
        // Each matching branch removes and inserts while this for-each iterator is live. The break
        // right after that step is what keeps the iterator from being advanced over a modified
        // list, which would throw ConcurrentModificationException.
        for (Object oldItem : items) {
            if (o instanceof TargetAchieveBusinessResModel) {
                if (oldItem instanceof TargetAchieveBusinessResModel) {
                    ((TargetAchieveBusinessResModel) o).route = ((TargetAchieveBusinessResModel) oldItem).route;
                    // Remove and then re-add at the same index. If the old row was last, for
                    // example index 4 in a list of 5, the list shrinks to 4 and size() > index is
                    // false, so the new model is appended and lands at index 4 again. Both paths
                    // leave the new model where the old one was.
                    int index = items.indexOf(oldItem);
                    items.remove(index);
                    if (items.size() > index) {
                        items.add(index, o);
                        notifyItemChanged(index);
                    } else {
                        items.add(o);
                        notifyItemChanged(items.size() - 1);
                    }
                    break;
                }
            } else if (o instanceof OnTimeSignRateResModel) {
                if (oldItem instanceof OnTimeSignRateResModel) {
                    ((OnTimeSignRateResModel) o).route = ((OnTimeSignRateResModel) oldItem).route;
                    int index = items.indexOf(oldItem);
                    items.remove(index);
                    if (items.size() > index) {
                        items.add(index, o);
                        notifyItemChanged(index);
                    } else {
                        items.add(o);
                        notifyItemChanged(items.size() - 1);
                    }
                    break;
                }
            } else if (o instanceof StayRateResModel) {
                if (oldItem instanceof StayRateResModel) {
                    ((StayRateResModel) o).route = ((StayRateResModel) oldItem).route;
                    int index = items.indexOf(oldItem);
                    items.remove(index);
                    if (items.size() > index) {
                        items.add(index, o);
                        notifyItemChanged(index);
                    } else {
                        items.add(o);
                        notifyItemChanged(items.size() - 1);
                    }
                    break;
                }
            } else if (o instanceof BigCustomerSendBillResModel) {
                if (oldItem instanceof BigCustomerSendBillResModel) {
                    ((BigCustomerSendBillResModel) o).route = ((BigCustomerSendBillResModel) oldItem).route;
                    int index = items.indexOf(oldItem);
                    items.remove(index);
                    if (items.size() > index) {
                        items.add(index, o);
                        notifyItemChanged(index);
                    } else {
                        items.add(o);
                        notifyItemChanged(items.size() - 1);
                    }
                    break;
                }
            } else if (o instanceof AreaCommonResModel) {
                if (oldItem instanceof NetGateAuthorResModel) {
                    // Picks the title and count for the header from the area tree. With no child
                    // areas, the root's own header and number are used. Otherwise the first
                    // area's own children are checked. A null number always becomes 0.
                    AreaCommonResModel root = (AreaCommonResModel) o;
                    if (root.areaList != null && !root.areaList.isEmpty()) {
                        AreaCommonResModel area = root.areaList.get(0);
                        if (area != null) {
                            if (area.areaList != null && !area.areaList.isEmpty()) {
                                AreaCommonResModel subArea = area.areaList.get(0);
                                // When the first grandchild is the "全市" entry, the child area
                                // above it is shown instead of that grandchild. For example, root
                                // → area A → [subArea "全市", …] gives A.header and A.number.
                                if (TextUtils.equals("全市", subArea.header)) {
                                    ((NetGateAuthorResModel) oldItem).manageHeader = area.header;
                                    ((NetGateAuthorResModel) oldItem).number = area.number == null ? 0 : area.number.intValue();
                                } else {
                                    ((NetGateAuthorResModel) oldItem).manageHeader = subArea.header;
                                    ((NetGateAuthorResModel) oldItem).number = subArea.number == null ? 0 : subArea.number.intValue();
                                }
                            } else {
                                // An area without children that is labelled "全分公司" falls back to
                                // the root's own header and number; any other leaf area is shown
                                // as is.
                                if (TextUtils.equals("全分公司", area.header)) {
                                    ((NetGateAuthorResModel) oldItem).manageHeader = root.header;
                                    ((NetGateAuthorResModel) oldItem).number = root.number == null ? 0 : root.number.intValue();
                                } else {
                                    ((NetGateAuthorResModel) oldItem).manageHeader = area.header;
                                    ((NetGateAuthorResModel) oldItem).number = area.number == null ? 0 : area.number.intValue();
                                }
                            }
                        }
                    } else {
                        ((NetGateAuthorResModel) oldItem).manageHeader = root.header;
                        ((NetGateAuthorResModel) oldItem).number = root.number == null ? 0 : root.number.intValue();
                    }
                    // Redraws position 0 only, so this relies on the header row being the first
                    // item in the list. It runs even when the first area is null and no field was
                    // changed.
                    notifyItemChanged(0);
                    break;
                }
            }
        }
    }

    public void setActionListener(HomeActionListener listener) {
        this.listener = listener;
    }

    /**
     * 添加或删除
     *
     * @param allItems 全部模块
     */
    public void toggleModules(List<Item> allItems) {
        if (items == null) {
            return;
        }
        // Any exception thrown while rearranging, such as an out-of-range insert index, is
        // swallowed. The list is then left as far as the rearranging got, and no change is
        // reported to the view.
        try {
            if (allItems == null) {//收起
                // Collapse: the first seven Items are kept whatever their names. After that, every
                // Item is removed through the iterator except the one named MORE, which stays and
                // has its title set to "展开". Non-Item rows are never touched.
                int count = 0;
                for (Iterator<Object> it = items.iterator(); it.hasNext(); ) {
                    Object o = it.next();
                    if (o instanceof Item) {
                        if (count < 7) {
                            count++;
                            continue;
                        }
                        if (!TextUtils.equals(((Item) o).getName(), "MORE")) {
                            it.remove();
                        } else {
                            ((Item) o).setTitle("展开");
                        }
                    }
                }
                // The removed Items need not be contiguous (padding follows MORE), so every row
                // is redrawn.
                notifyDataSetChanged();
            } else {//展开
                // If no MORE Item exists, index stays 0 and the inserts below go at the front of
                // the list.
                int index = 0;//“更多”所在的位置
                for (Object o : items) {
                    if (o instanceof Item && TextUtils.equals(((Item) o).getName(), "MORE")) {
                        index = items.indexOf(o);
                        ((Item) o).setTitle("收起");
                        break;
                    }
                }
                List<Item> padding = new ArrayList<>();
                //空数据填充
                int emptyItems = 4 - (allItems.size() - allItems.size() / 4 * 4);
                if (emptyItems != 4) {
                    for (; emptyItems > 0; emptyItems--) {
                        padding.add(new Item(null, true, "", "", "", false));
                    }
                    // The padding goes in right after MORE. Next, allItems is inserted at MORE's
                    // old index, which pushes MORE and its padding after the new modules. Doing
                    // the two inserts in this order means the padding index does not need to
                    // account for allItems.
                    this.items.addAll(index + 1, padding);
                }
                this.items.addAll(index, allItems);
                // Rows were inserted on both sides of MORE, so every row is redrawn.
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Callbacks from the rows back to the host screen. isTargetVisible is queried on every bind of
     * the target card, not cached.
     */
    public interface HomeActionListener {

        void onModuleClick(ModuleItem item);

        void onItemClick(Item item);

        void onManageHeaderClick();

        boolean isTargetVisible();
    }

    /**
     * Target card showing statistic time, today's sent bills and, when the listener allows it,
     * daily, monthly and yearly goal progress.
     */
    class TargetAchieveViewHolder extends RecyclerView.ViewHolder {
        private final TargetAchievementLayoutBinding binding;

        public TargetAchieveViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (TargetAchievementLayoutBinding) binding;
        }

        /**
         * A null model returns before any view is touched, so the recycled row keeps whatever it
         * showed before.
         */
        void bindTargetAchieve(TargetAchieveBusinessResModel c) {
            if (c == null) {
                return;
            }
            // A missing statistic time is passed to DateUtils.formatDate as 0 rather than skipped.
            binding.statisticTime.setText(DateUtils.formatDate(c.dataStatisticalTime == null ? 0 : c.dataStatisticalTime));
            binding.todayBills.setText(NumberUtils.format((float) (c.toDaySendBills == null ? 0 : c.toDaySendBills), true, 0));
            if (listener != null && listener.isTargetVisible()) {
                if (c.dailyGoal != null) {
                    // The goal is a fraction. It is scaled to percent and formatted with
                    // Locale.CHINA, so the decimal separator is always '.', which is where the
                    // string is split. For example, 0.8567 becomes "85.67", which splits into "85"
                    // and ".67%".
                    String dailyRate = String.format(Locale.CHINA, "%.2f", c.dailyGoal * 100);
                    binding.todayRate.setText(dailyRate.substring(0, dailyRate.indexOf(".")));//日
                    binding.todayRatePercent.setText(String.format("%s%%", dailyRate.substring(dailyRate.indexOf("."))));//日
                }

                if (c.monthlyGoal != null) {
                    String monthlyRate = String.format(Locale.CHINA, "%.2f", c.monthlyGoal * 100);
                    binding.monthRate.setText(monthlyRate.substring(0, monthlyRate.indexOf(".")));//月
                    binding.monthRatePercent.setText(String.format("%s%%", monthlyRate.substring(monthlyRate.indexOf("."))));//月
                }

                if (c.yearlyGoal != null) {
                    String yearlyRate = String.format(Locale.CHINA, "%.2f", c.yearlyGoal * 100);
                    binding.yearRate.setText(yearlyRate.substring(0, yearlyRate.indexOf(".")));//年
                    binding.yearRatePercent.setText(String.format("%s%%", yearlyRate.substring(yearlyRate.indexOf("."))));//年
                }

                // The progress bars use the truncated integer percent. For example, 0.8567 gives
                // 85, and a null goal gives 0.
                binding.todayProgress.setProgress((int) (c.dailyGoal == null ? 0 : c.dailyGoal * 100));
                binding.monthProgress.setProgress((int) (c.monthlyGoal == null ? 0 : c.monthlyGoal * 100));
                binding.yearProgress.setProgress((int) (c.yearlyGoal == null ? 0 : c.yearlyGoal * 100));

                binding.dailyLayout.setVisibility(View.VISIBLE);
                binding.monthlyLayout.setVisibility(View.VISIBLE);
                binding.yearlyLayout.setVisibility(View.VISIBLE);
            } else {
                binding.dailyLayout.setVisibility(View.GONE);
                binding.monthlyLayout.setVisibility(View.GONE);
                binding.yearlyLayout.setVisibility(View.GONE);
            }
            // A new click listener is set on every bind, so a click always reports the model bound
            // last.
            binding.getRoot().setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (listener != null) {
                        listener.onModuleClick(c);
                    }
                }
            });
        }
    }

    class OnTimeSignRateViewHolder extends RecyclerView.ViewHolder {
        private final OnTimeSignRateLayoutBinding binding;

        public OnTimeSignRateViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (OnTimeSignRateLayoutBinding) binding;
        }

        /**
         * The card shows yesterday's on-time sign rate as an animated circle, with counts of
         * on-time and late signs.
         */
        void bindOnTimeSignRate(OnTimeSignRateResModel c) {
            if (c == null) {
                return;
            }
            binding.tipTxt.setText(c.dataStatisticalTime == null ? "" : DateUtils.formatDate(c.dataStatisticalTime));
            if (c.yesSignRate == null) {
                binding.signTxt.setText("--");
            } else {
                // The circle is given a max of 100 and the rate scaled to percent. The formatter
                // builds the attached text as progress·limit/max·100 with two decimals, using
                // DecimalFormat under the default locale. A null rate leaves the circle alone and
                // shows "--".
                binding.circleBar.attachProgressTextView(binding.signTxt)
                        .setMax(100f)
                        .setOnAnimationListener(new StaticCircleBarView.OnProgressTextListener() {
                            @Override
                            public String formatText(float progress, float limit, float max) {
                                return String.format("%s", new DecimalFormat("0.00").format(progress * limit / max * 100f));
                            }
                        })
                        .setProgress(c.yesSignRate * 100);
            }
            //准时签收数
            binding.timeTxt.setText(c.signIntime == null ? "--" : NumberUtils.format(c.signIntime.longValue(), true, 0));
            //未准时签收数
            binding.rateTxt.setText(c.signNotime == null ? "--" : NumberUtils.format(c.signNotime.longValue(), true, 0));
            // The click listener captures this bind's model, so the host gets the row's current
            // data.
            binding.getRoot().setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (listener != null) {
                        listener.onModuleClick(c);
                    }
                }
            });
        }
    }

    class StayRateViewHolder extends RecyclerView.ViewHolder {
        private final StayRateLayoutBinding binding;

        public StayRateViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (StayRateLayoutBinding) binding;
        }

        /**
         * The card shows yesterday's stay rate in a circle, with the stay count. It works like the
         * on-time card, except that the circle writes into both a number view and a unit view.
         */
        void bindStayRate(StayRateResModel c) {
            if (c == null) {
                return;
            }
            binding.statisticTime.setText(c.dataStatisticalTime == null ? "" : DateUtils.formatDate(c.dataStatisticalTime));
            if (c.yesStayRate == null) {
                binding.pickupRate.setText("--");
            } else {
                // A max of 100 plus a rate scaled ×100 puts a fraction such as 0.035 at progress
                // 3.5. The text is built with the same progress·limit/max·100 two-decimal formula.
                binding.healthyBarView.attachProgressTextView(binding.pickupRate, binding.pickupRateUnit)
                        .setMax(100f)
                        .setOnAnimationListener(new StaticCircleBarView.OnProgressTextListener() {
                            @Override
                            public String formatText(float progress, float limit, float max) {
                                return String.format("%s", new DecimalFormat("0.00").format(progress * limit / max * 100f));
                            }
                        })
                        .setProgress(c.yesStayRate * 100);
            }
            // A null count shows "--"; otherwise the long value goes through NumberUtils.format.
            binding.stayNumber.setText(c.stay == null ? "--" : NumberUtils.format(c.stay.longValue(), true, 0));
            binding.getRoot().setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (listener != null) {
                        listener.onModuleClick(c);
                    }
                }
            });
        }
    }

    class BigCustomerViewHolder extends RecyclerView.ViewHolder {
        private final BigCustomerSendBillsLayoutBinding binding;

        public BigCustomerViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (BigCustomerSendBillsLayoutBinding) binding;
        }

        /**
         * The card shows yesterday's big-customer sent bills and the month, week and day ratios.
         * Each ratio is shown as an absolute percent, and its sign is carried only by the colour
         * and the trend icon.
         */
        void bindBigCustomer(BigCustomerSendBillResModel c) {
            if (c == null) {
                return;
            }
            // The click handler is bound before the fields are filled, so the row stays clickable
            // even if filling a field below fails.
            binding.getRoot().setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (listener != null) {
                        listener.onModuleClick(c);
                    }
                }
            });
            //更新时间
            binding.tvStatisticTime.setText(c.dataStatisticalTime == null ? "" : DateUtils.formatDate(c.dataStatisticalTime));
            //发件件数
            binding.tvSendBillsNumber.setText(c.yesterdaySendBills == null ? "--" : NumberUtils.format(c.yesterdaySendBills.longValue(), true, 0));
            //月比例
            binding.tvMonthlyRatio.setText(c.monthlyRatio == null ? "--" : String.format(Locale.CHINA, "%.2f", Math.abs(c.monthlyRatio * 100)));
            //周比例
            binding.tvWeeklyRatio.setText(c.weeklyRatio == null ? "--" : String.format(Locale.CHINA, "%.2f", Math.abs(c.weeklyRatio * 100)));
            //日比例
            binding.tvDailyRatio.setText(c.dailyRatio == null ? "--" : String.format(Locale.CHINA, "%.2f", Math.abs(c.dailyRatio * 100)));
            //上升红色，下降绿色
            if (c.monthlyRatio == null) {
                binding.tvMonthlyRatio.setTextColor(Color.parseColor("#262d33"));
                binding.tvMonthlyUnit.setTextColor(Color.parseColor("#262d33"));
                binding.ivMonthlyTrend.setVisibility(View.GONE);
            } else {
                binding.ivMonthlyTrend.setVisibility(View.VISIBLE);
                // A ratio of exactly zero takes the down branch, because only values strictly
                // above 0 count as rising. For example, −0.053 shows "5.30" with green_down, and a
                // null ratio shows neutral text with the icon hidden.
                if (c.monthlyRatio > 0) {
                    binding.ivMonthlyTrend.setImageResource(R.mipmap.red_up);
                    binding.tvMonthlyRatio.setTextColor(Color.parseColor("#e24242"));
                    binding.tvMonthlyUnit.setTextColor(Color.parseColor("#e24242"));
                } else {
                    binding.ivMonthlyTrend.setImageResource(R.mipmap.green_down);
                    binding.tvMonthlyRatio.setTextColor(Color.parseColor("#29d65c"));
                    binding.tvMonthlyUnit.setTextColor(Color.parseColor("#29d65c"));
                }
            }

            if (c.weeklyRatio == null) {
                binding.tvWeeklyRatio.setTextColor(Color.parseColor("#262d33"));
                binding.tvWeeklyUnit.setTextColor(Color.parseColor("#262d33"));
                binding.ivWeeklyTrend.setVisibility(View.GONE);
            } else {
                binding.ivWeeklyTrend.setVisibility(View.VISIBLE);
                // Same rule as the month ratio: values above zero get red_up, while zero and
                // negative values get green_down.
                if (c.weeklyRatio > 0) {
                    binding.ivWeeklyTrend.setImageResource(R.mipmap.red_up);
                    binding.tvWeeklyRatio.setTextColor(Color.parseColor("#e24242"));
                    binding.tvWeeklyUnit.setTextColor(Color.parseColor("#e24242"));
                } else {
                    binding.ivWeeklyTrend.setImageResource(R.mipmap.green_down);
                    binding.tvWeeklyRatio.setTextColor(Color.parseColor("#29d65c"));
                    binding.tvWeeklyUnit.setTextColor(Color.parseColor("#29d65c"));
                }
            }

            if (c.dailyRatio == null) {
                binding.tvDailyRatio.setTextColor(Color.parseColor("#262d33"));
                binding.tvDailyUnit.setTextColor(Color.parseColor("#262d33"));
                binding.ivDailyTrend.setVisibility(View.GONE);
            } else {
                binding.ivDailyTrend.setVisibility(View.VISIBLE);
                // Same rule again for the day ratio. All three are recoloured on every bind, so a
                // recycled row never keeps colours from an earlier model.
                if (c.dailyRatio > 0) {
                    binding.ivDailyTrend.setImageResource(R.mipmap.red_up);
                    binding.tvDailyRatio.setTextColor(Color.parseColor("#e24242"));
                    binding.tvDailyUnit.setTextColor(Color.parseColor("#e24242"));
                } else {
                    binding.ivDailyTrend.setImageResource(R.mipmap.green_down);
                    binding.tvDailyRatio.setTextColor(Color.parseColor("#29d65c"));
                    binding.tvDailyUnit.setTextColor(Color.parseColor("#29d65c"));
                }
            }
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final HomeHeaderBarLayoutBinding binding;

        public HeaderViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (HomeHeaderBarLayoutBinding) binding;
        }

        /**
         * The top bar shows the managed unit's title and count, plus a search field.
         */
        void bindHeader(final NetGateAuthorResModel c) {
            if (c == null) {
                return;
            }
            // Reaches the SearchView's inner text field through the androidx search_src_text id to
            // restyle it. This happens on every bind because the layout exposes no binding for
            // that view.
            SearchView.SearchAutoComplete searchTextView = binding.searchView.findViewById(R.id.search_src_text);
            // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            searchTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.searchView.getContext().getResources().getDimension(R.dimen.text_size_14sp));
            searchTextView.setTextColor(Color.parseColor("#cc262d33"));
            //title
            if (c.number != null && c.number > 0) {
                // With a positive count the title reads "header(count)", for example "X(3)". A
                // null or zero count shows only the header, or "--" when the header is empty.
                binding.titleView.setText(String.format(Locale.CHINA, "%s(%d)", c.manageHeader, c.number));
            } else {
                binding.titleView.setText(TextUtils.isEmpty(c.manageHeader) ? "--" : c.manageHeader);
            }
            binding.titleView.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    // A click on an empty title is ignored, so the host is only asked to switch
                    // units when a unit is shown.
                    if (TextUtils.isEmpty(c.manageHeader)) {
                        return;
                    }
                    if (listener != null) {
                        listener.onManageHeaderClick();
                    }
                }
            });
        }
    }

    /**
     * Footer row for String items. It holds no binding because nothing is bound to it.
     */
    static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * A module cell in the grid; its click listener reads boundItem, which bindItem updates.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        private final HomeBannerLayoutBinding binding;
        private Item boundItem;

        public BannerViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (HomeBannerLayoutBinding) binding;
            // The listener is installed once, in the constructor, and reads boundItem at click
            // time. A recycled holder therefore always reports the Item bound most recently,
            // without a new listener being set on each bind.
            this.binding.getRoot().setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    //模块是否可见
                    if (boundItem != null && boundItem.getVisiable() != null && boundItem.getVisiable()) {
                        // The click is tracked with the Item's title and name before the host is
                        // notified. Items whose visible flag is null or false neither track nor
                        // call back.
                        Tracker.with(null).event(new ClickEvent(boundItem.getTitle(), boundItem.getName())).send();
                        if (listener != null) {
                            listener.onItemClick(boundItem);
                        }
                    }
                }
            });
        }

        /**
         * Cells that are not visible are blanked: resource 0 clears the icon and null clears the
         * text. This matters because a recycled holder may still show an earlier module.
         */
        void bindItem(Item item) {
            boundItem = item;
            if (boundItem == null || boundItem.getVisiable() == null || !boundItem.getVisiable()) {
                binding.ivIcon.setImageResource(0);
                binding.tvName.setText(null);
                return;
            }
            binding.tvName.setText(item.getTitle());
            // Known modules are matched by name or, for the first three, by title as well. Unknown
            // names get no icon.
            if (TextUtils.equals(boundItem.getName(), "MANAGE") || TextUtils.equals(boundItem.getTitle(), "经营")) {
                binding.ivIcon.setImageResource(R.mipmap.jingying);
            } else if (TextUtils.equals(boundItem.getName(), "QUALITY") || TextUtils.equals(boundItem.getTitle(), "质量")) {
                binding.ivIcon.setImageResource(R.mipmap.zhiliang);
            } else if (TextUtils.equals(boundItem.getName(), "Customer") || TextUtils.equals(boundItem.getTitle(), "大客户")) {
                binding.ivIcon.setImageResource(R.mipmap.dakehu);
            } else if (TextUtils.equals(boundItem.getName(), "SITE_UNLOCK")) {
                binding.ivIcon.setImageResource(R.mipmap.site_unlock);
            } else if (TextUtils.equals(boundItem.getName(), "EXP_TRACK")) {
                binding.ivIcon.setImageResource(R.mipmap.express_track);
            } else if (TextUtils.equals(boundItem.getName(), "NET_STOCK")) {
                binding.ivIcon.setImageResource(R.mipmap.net_stock);
            } else if (TextUtils.equals(boundItem.getName(), "MORE")) {
                // The MORE icon follows the title that toggleModules sets: "展开" shows
                // R.mipmap.more, and any other title shows R.mipmap.more_close.
                binding.ivIcon.setImageResource(TextUtils.equals(boundItem.getTitle(), "展开") == true ? R.mipmap.more : R.mipmap.more_close);
            } else {
                binding.ivIcon.setImageResource(0);
            }
        }
    }
}
