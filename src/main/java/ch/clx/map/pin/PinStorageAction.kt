package ch.clx.map.pin

/**
 * What a PIN entry is for; it picks the prompt, the submit label and the validation message.
 */
enum class PinStorageAction {
    SET_PIN,
    CONFIRM_PIN,
    AUTHENTICATE_PIN,
    AUTHENTICATE_CHANGE_PIN
}
