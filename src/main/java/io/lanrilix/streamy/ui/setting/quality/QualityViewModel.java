/*
 * ViewModel fetched by QualityFragment; it currently holds no state or logic.
 */
package io.lanrilix.streamy.ui.setting.quality;

import androidx.lifecycle.ViewModel;

public class QualityViewModel extends ViewModel {
}
