/*
 * ViewModel fetched by SettingFragment; it currently holds no state or logic.
 */
package io.lanrilix.streamy.ui.setting;

import androidx.lifecycle.ViewModel;

public class SettingViewModel extends ViewModel {
}
