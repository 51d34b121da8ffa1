// Stand-in for Android-PickerView's OnItemSelectedListener (com.contrarywind:wheelview, not served): told the
// index the wheel has turned to.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
