package animation

/** Whether an IBestPicker shows several columns of options. */
enum class PickerMode {
    MULTIPLE,
}

/** Direction an IBestPicker's columns scroll in. */
enum class PickerOrientation {
    VERTICAL,
}
