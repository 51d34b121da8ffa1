/*
 * Holds a seek bar's range, step size, selected index, progress and thumb offset together with the
 * view's superclass state, so these values survive a save and restore through a Parcel. CREATOR
 * rebuilds instances through the private Parcel constructor.
 */
package com.draratra.base.widgets.seekbar;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class SavedState extends View.BaseSavedState {
    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
        public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
        }
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };

    public float minValue;
    public float maxValue;
    public float stepSize;
    public int currentIndex;
    public float progressValue;
    public float thumbOffset;

    public SavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, after the superclass state.
     * Changing one order without the other shifts every later value.
     */
    private SavedState(Parcel in) {
        super(in);
        minValue = in.readFloat();
        maxValue = in.readFloat();
        stepSize = in.readFloat();
        currentIndex = in.readInt();
        progressValue = in.readFloat();
        thumbOffset = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(minValue);
        out.writeFloat(maxValue);
        out.writeFloat(stepSize);
        out.writeInt(currentIndex);
        out.writeFloat(progressValue);
        out.writeFloat(thumbOffset);
    }
}
