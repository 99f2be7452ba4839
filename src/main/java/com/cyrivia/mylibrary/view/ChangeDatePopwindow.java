/*
 * Full-width popup with three wheels for year, month and day. The constructor fills the year wheel
 * from 1900 to the current year and the month wheel with 01 to 12, then selects today through
 * setDate. Changing the year or month wheel calls initDays, which rebuilds the day wheel to that
 * month's length, and tapping an item on any wheel scrolls to it. The confirm button passes the
 * selected year, two-digit month and two-digit day to the OnBirthListener, and either button
 * dismisses the popup.
 */
package com.cyrivia.mylibrary.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyrivia.mylibrary.R;
import com.cyrivia.mylibrary.view.wheelview.OnWheelChangedListener;
import com.cyrivia.mylibrary.view.wheelview.OnWheelClickedListener;
import com.cyrivia.mylibrary.view.wheelview.WheelView;
import com.cyrivia.mylibrary.view.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 年月日滚轮选择弹窗：年份从1900年到今年，日数随年月变化；确定后回调年、两位的月、两位的日
 */
public class ChangeDatePopwindow extends PopupWindow implements View.OnClickListener {
    /**
     * First year on the year wheel, so year wheel index i always stands for MIN_YEAR + i.
     */
    private static final int MIN_YEAR = 1900;

    private Context context;
    private WheelView wvYear;
    private WheelView wvMonth;
    private WheelView wvDay;
    /**
     * Current year when the popup was built; it is the last year on the wheel and the upper bound
     * setDate clamps to.
     */
    private int maxYear;
    private OnBirthListener onBirthListener;

    public ChangeDatePopwindow(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_change_date, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Together with setOutsideTouchable, a background drawable lets a touch outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setAnimationStyle(R.style.ShareAnimationFade);

        wvYear = (WheelView) view.findViewById(R.id.wv_date_year);
        wvMonth = (WheelView) view.findViewById(R.id.wv_date_month);
        wvDay = (WheelView) view.findViewById(R.id.wv_date_day);
        view.findViewById(R.id.tv_date_sure).setOnClickListener(this);
        view.findViewById(R.id.tv_date_cancel).setOnClickListener(this);

        Calendar calendar = Calendar.getInstance();
        maxYear = calendar.get(Calendar.YEAR);
        List<String> years = new ArrayList<String>();
        for (int i = MIN_YEAR; i <= maxYear; i++) {
            // Entries look like "1900年", so the list holds maxYear - 1899 items.
            years.add(i + "年");
        }
        List<String> months = new ArrayList<String>();
        for (int i = 1; i <= 12; i++) {
            months.add(twoDigits(i) + "月");
        }
        wvYear.setViewAdapter(new DateTextAdapter(context, years));
        wvMonth.setViewAdapter(new DateTextAdapter(context, months));

        // Shared by the year and month wheels so that a change to either rebuilds the day list,
        // for example moving from March to February shrinks it from 31 to 28 or 29 days.
        OnWheelChangedListener dayUpdater = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheelView, int oldValue, int newValue) {
                initDays();
            }
        };
        wvYear.addChangingListener(dayUpdater);
        wvMonth.addChangingListener(dayUpdater);
        OnWheelClickedListener clickToItem = new OnWheelClickedListener() {
            @Override
            public void onItemClicked(WheelView wheelView, int itemIndex) {
                wheelView.setCurrentItem(itemIndex, true);
            }
        };
        wvYear.addClickingListener(clickToItem);
        wvMonth.addClickingListener(clickToItem);
        wvDay.addClickingListener(clickToItem);

        // Calendar.MONTH is zero-based, so 1 is added to match the 1-12 month that setDate
        // expects.
        setDate(calendar.get(Calendar.YEAR) + "", (calendar.get(Calendar.MONTH) + 1) + "",
                calendar.get(Calendar.DAY_OF_MONTH) + "");
    }

    /**
     * 设置初始显示的日期（月份1-12）
     */
    public void setDate(String year, String month, String day) {
        // Values are trimmed and then parsed, and text that is not a number makes parseInt throw
        // NumberFormatException.
        int y = Integer.parseInt(year.trim());
        int m = Integer.parseInt(month.trim());
        int d = Integer.parseInt(day.trim());
        // Years outside 1900..maxYear are clamped, so 1850 selects index 0, which is 1900.
        y = Math.max(MIN_YEAR, Math.min(y, maxYear));
        wvYear.setCurrentItem(y - MIN_YEAR);
        wvMonth.setCurrentItem(m - 1);
        // The day list is rebuilt for the new year and month before the day is selected, so the
        // day wheel already has that month's length.
        initDays();
        wvDay.setCurrentItem(d - 1);
    }

    /**
     * 按选中的年月重建日的列表，已选的日超出当月天数时取当月最后一天
     */
    private void initDays() {
        // Clearing drops the current time fields, so only the chosen year, month and day 1 decide
        // the month's length.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, MIN_YEAR + wvYear.getCurrentItem());
        calendar.set(Calendar.MONTH, wvMonth.getCurrentItem());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Example: year index 100 (2000) and month index 1 (February) give 29, because 2000 is a
        // leap year.
        int dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> days = new ArrayList<String>();
        for (int i = 1; i <= dayCount; i++) {
            days.add(twoDigits(i) + "日");
        }
        // Keeps the chosen day but caps it at the month's last day, so index 30 (the 31st) becomes
        // index 29 when the month changes to April.
        int selected = Math.min(wvDay.getCurrentItem(), dayCount - 1);
        // The selected index is read above, before this new adapter replaces the old list.
        wvDay.setViewAdapter(new DateTextAdapter(context, days));
        wvDay.setCurrentItem(selected);
    }

    /**
     * Pads to two digits, so 7 becomes "07" and 12 stays "12".
     */
    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public void setBirthdayListener(OnBirthListener onBirthListener) {
        this.onBirthListener = onBirthListener;
    }

    @Override
    public void onClick(View v) {
        // The cancel button, or confirm with no listener set, only dismisses the popup.
        if (v.getId() == R.id.tv_date_sure && onBirthListener != null) {
            // Example: year index 100, month index 0 and day index 4 give "2000", "01", "05".
            onBirthListener.onClick(String.valueOf(MIN_YEAR + wvYear.getCurrentItem()),
                    twoDigits(wvMonth.getCurrentItem() + 1), twoDigits(wvDay.getCurrentItem() + 1));
        }
        dismiss();
    }

    public interface OnBirthListener {
        void onClick(String year, String month, String day);
    }

    /**
     * 滚轮的文字项
     */
    private static class DateTextAdapter implements WheelViewAdapter {
        private Context context;
        private List<String> items;
        /**
         * Registered observers are only stored, because an adapter's item list does not change
         * after construction; initDays shows new days by setting a new adapter.
         */
        private List<DataSetObserver> observers = new ArrayList<DataSetObserver>();

        DateTextAdapter(Context context, List<String> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            TextView textView = createTextView(convertView);
            textView.setText(items.get(index));
            return textView;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public View getEmptyItem(View convertView, ViewGroup parent) {
            // The placeholder item shows blank text in the same style as real items.
            TextView textView = createTextView(convertView);
            textView.setText("");
            return textView;
        }

        private TextView createTextView(View convertView) {
            if (convertView instanceof TextView) {
                return (TextView) convertView;
            }
            TextView textView = new TextView(context);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    context.getResources().getDisplayMetrics());
            textView.setPadding(0, padding, 0, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTextColor(context.getResources().getColor(R.color.c333333));
            return textView;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            observers.add(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            observers.remove(observer);
        }
    }
}
