/*
 * Event payload classes passed through the application's Rx bus; a subscriber such as MainFragment
 * tells them apart with instanceof and then reads their getters. Each class is built with a
 * no-argument constructor and filled in through setters, so any field never set keeps its Java
 * default of null, 0 or false. The list-carrying events store the caller's list reference as it
 * is, so later changes to that list are seen by whoever receives the event.
 */
package io.lanrilix.streamy.rx;

import io.lanrilix.streamy.model.PlayerDataForm;

import java.util.List;

/**
 * Holds no state of its own and only groups the event types.
 */
public class Events {

    public static class dialogResultData {
        String resultData;

        public void setDialogResult(String result){
            this.resultData = result;
        }

        public String getDialogResult() {
            return resultData;
        }
    }

    /*
    Trend List 클릭 이벤트 전달
     */
    public static class trendDetailAction {
        String artistId;

        public void setArtistId(String artistId){
            this.artistId = artistId;
        }

        public String getArtistId() {
            return artistId;
        }
    }

    /*
    국가 변경 이벤트 전달
     */
    public static class countryChangeAction {
        /**
         * Starts as false. MainFragment's subscriber reacts to the type of this event alone and
         * never reads this flag.
         */
        boolean country = false;

        public void setCountry(boolean country) {
            this.country = country;
        }

        public boolean getCountry() {
            return this.country;
        }
    }

    public static class bottomOptionMenu {
        PlayerDataForm playerDataForm;
        /**
         * Stays 0 if setPosition is never called, which cannot be told apart from an explicit 0.
         */
        int position;

        public void setData(PlayerDataForm playerDataForm){
            this.playerDataForm = playerDataForm;
        }

        public void setPosition(int position){
            this.position = position;
        }

        public PlayerDataForm getPlayerDataForm(){
            return this.playerDataForm;
        }

        public int getPosition(){
            return this.position;
        }
    }

    /*
    BottomSheetDialog 내 플레이리스트 메뉴 클릭 이벤트 전달
    */
    public static class bottomPlayMusicAction {
        int position;

        public void setPosition(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    /*
        BottomSheetDialog 내 플레이리스트 메뉴 클릭 이벤트 전달
        */
    public static class bottomPlaylistOptionMenu {
        PlayerDataForm playerDataForm;
        int position;

        public void setPlayerDataForm(PlayerDataForm playerDataForm){
            this.playerDataForm = playerDataForm;
        }

        public void setPosition(int position){
            this.position = position;
        }

        public PlayerDataForm getPlayerDataForm(){
            return this.playerDataForm;
        }

        public int getPosition() {
            return this.position;
        }
    }

    public static class playWhenReady {
        boolean isPlaying;

        public void setIsPlaying(boolean isPlaying) {
            this.isPlaying = isPlaying;
        }

        public boolean getIsPlaying() {
            return this.isPlaying;
        }
    }

    /*
    playerStatus index를 전달해 가장 상위 함수에서 플레이언 관련 RxBus를 Subscribe할 수 있도록 하기 위함
     */
    public static class playerStatus {
        /**
         * All three indices start at 0, so an index that was never set reads the same as position
         * 0.
         */
        int previousIndex = 0;
        int currentIndex = 0;
        int nextIndex = 0;

        public playerStatus() {}

        public void setPreviousIndex(int index) {
            this.previousIndex = index;
        }

        public void setCurrentIndex(int index) {
            this.currentIndex = index;
        }

        public void setNextIndex(int index) {
            this.nextIndex = index;
        }

        public int getPreviousIndex() {
            return previousIndex;
        }

        public int getCurrentIndex() {
            return currentIndex;
        }

        public int getNextIndex() {
            return nextIndex;
        }
    }

    public static class playerErrorRetry {
        int problemIdx;

        public void setProblemIdx(int index) {
            this.problemIdx = index;
        }

        public int getProblemIdx() {
            return this.problemIdx;
        }
    }

    public static class playlistAdd {
        /**
         * Null until setData is called; after that it is the caller's list object, not a copy.
         */
        List<PlayerDataForm> resultPlayList;

        public playlistAdd() {}

        public void setData(List<PlayerDataForm> playerDataForm) {
            this.resultPlayList = playerDataForm;
        }

        public List<PlayerDataForm> getData() {
            return resultPlayList;
        }
    }

    public static class musicEventController {
        List<PlayerDataForm> resultPlayList;
        /**
         * Defaults to 0 when setSelectIdx is not called, so the first entry is selected.
         */
        int selectIdx;

        public musicEventController() {}

        public void setData(List<PlayerDataForm> data) {
            this.resultPlayList = data;
        }

        public List<PlayerDataForm> getData() {
            return this.resultPlayList;
        }

        public void setSelectIdx(int idx) {
            this.selectIdx = idx;
        }

        public int getSelectIdx() {
            return this.selectIdx;
        }
    }
}
