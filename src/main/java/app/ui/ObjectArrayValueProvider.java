/*
 * Maps a picker index to the value field of the PickerItem at that index. values must be a
 * PickerItem[], and an index outside the array throws.
 */
package app.ui;

import com.shawnlin.numberpicker.NumberPicker;

import model.PickerItem;
import picker.PickerSupport;

public final class ObjectArrayValueProvider implements NumberPicker.c_2, PickerSupport.ValueSource {
    public final Object values;

    public ObjectArrayValueProvider(Object values) {
        this.values = values;
    }

    @Override
    public int map(int index) {
        return ((PickerItem[]) values)[index].value;
    }
}
