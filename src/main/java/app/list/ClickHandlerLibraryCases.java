// ClickHandler's library cases, kept out of the build (app/pom.xml's LEFT-OUT list): R8 merged
// these click listeners of material's text field end icons into the hub (the clear-text,
// dropdown-menu and password-toggle delegates), and they reach the delegates' package-private
// members. The library's own copies run them; no caller of the app passes these types.

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

            case 3:
                com.google.android.material.textfield.ClearTextEndIconDelegate clearTextDelegate = (com.google.android.material.textfield.ClearTextEndIconDelegate) this.target;
                EditText editText = clearTextDelegate.editText;
                // With no EditText attached the click does nothing. Otherwise the text is cleared
                // first and refreshIconState() runs after.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                    break;
                }
                break;
            case 4:
                ((com.google.android.material.textfield.DropdownMenuEndIconDelegate) this.target).showHideDropdown();
                break;
            case 5:
                com.google.android.material.textfield.PasswordToggleEndIconDelegate passwordToggle = (com.google.android.material.textfield.PasswordToggleEndIconDelegate) this.target;
                TextView textView = passwordToggle.editText;
                if (textView != null) {
                    // The cursor position is saved before the swap and restored after it. A
                    // negative value means there is no selection, so it is skipped.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentView = passwordToggle.editText;
                    // Password-masked text becomes plain; anything else, including no
                    // transformation, becomes masked.
                    if (currentView != null && currentView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggle.editText.setTransformationMethod(null);
                    } else {
                        passwordToggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.editText.setSelection(selectionEnd);
                    }
                    passwordToggle.refreshIconState();
                    break;
                }
                break;
