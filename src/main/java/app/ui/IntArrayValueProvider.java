/*
 * Adapts an int array for the number picker: map passes the picker index, the constant 10 and the
 * array to ArrayUtils.valueAt.
 */
package app.ui;

import com.shawnlin.numberpicker.NumberPicker;

import picker.PickerSupport;
import util.ArrayUtils;

public final class IntArrayValueProvider implements NumberPicker.d_2, PickerSupport.ValueSource {
    /**
     * Typed as Object but must hold an int[]; any other type fails with a ClassCastException in
     * map.
     */
    public final Object values;

    public IntArrayValueProvider(Object values) {
        this.values = values;
    }

    @Override
    public int map(int index) {
        return (int) ArrayUtils.valueAt(index, 10, ((int[]) values));
    }
}
