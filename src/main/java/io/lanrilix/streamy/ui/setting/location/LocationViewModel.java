/*
 * ViewModel fetched by LocationFragment; it currently holds no state or logic.
 */
package io.lanrilix.streamy.ui.setting.location;

import androidx.lifecycle.ViewModel;

public class LocationViewModel extends ViewModel {
}
