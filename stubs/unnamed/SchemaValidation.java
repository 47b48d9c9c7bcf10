package unnamed;

import androidx.room.RoomOpenDelegate;

/** Lost name of androidx.room.RoomOpenDelegate.ValidationResult (a final class: held, not extended). */
public final class SchemaValidation {
    final RoomOpenDelegate.ValidationResult result;

    public SchemaValidation(boolean isValid, String expectedFoundMsg) {
        this.result = new RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg);
    }
}
