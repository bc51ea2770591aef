/*
 * Empty ViewModel that PlaylistFragment gets through ViewModelProviders.
 */
package io.lanrilix.streamy.ui.playlist;

import androidx.lifecycle.ViewModel;

public class PlaylistViewModel extends ViewModel {

}
