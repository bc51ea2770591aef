/*
 * Empty ViewModel that MainFragment obtains within its own scope.
 */
package io.lanrilix.streamy.ui.main;

import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {
}
