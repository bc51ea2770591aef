/*
 * Callback contracts: a generic observer hook, plus end-of-playback and item-action notifications.
 */
package io.lanrilix.streamy.exoplayer;

public interface ExoCallBackInterface {
    void callbackObserver(Object object);

    interface playerCallBack{
        void onPlayingEnd();
        void onItemClickOnItem(Integer playerAction);
    }
}
