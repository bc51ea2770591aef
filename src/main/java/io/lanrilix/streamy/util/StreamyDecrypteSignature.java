package io.lanrilix.streamy.util;

import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.ScriptableObject;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;
import org.schabi.newpipe.extractor.utils.Parser;

public class StreamyDecrypteSignature {

    private static final String DECRYPTION_FUNC_NAME = "decrypt";

    /**
     * Load the decryption code from the player js.
     *
     * @param videoId the id of the video
     * @param html the html source of the video's page
     * @return the js code that will be run by rhino to decode the signature, or null if it
     * could not be extracted
     */
    public static String loadDecryptionCode(String videoId, String html) throws ParsingException,
            ReCaptchaException {
        String decryptionCode = null;

        String playerUrl = null;

        if (html.contains("<meta property=\"og:restrictions:age")) {
            playerUrl = getPlayerUrlFromRestrictedVideo(videoId);
        } else {
            playerUrl = getPlayerUrl(getPlayerConfig(html));
        }

        try {
            if (!playerUrl.startsWith("http")) {
                playerUrl = "https://youtube.com" + playerUrl;
            }
            String playerCode = NewPipe.getDownloader().download(playerUrl);

            // get the function name of the signature algorithm function
            //                                          sig, sig  algoFunc
            String functionName = Parser.matchGroup("([\"\\'])signature\\1\\s*,\\s*([a-zA-Z0-9$]+)\\(", playerCode, 2);
            String functionsCode = "var " + Parser.matchGroup1("(" + functionName.replace("$", "\\$") +
                    "=function\\([a-zA-Z0-9_]+\\)\\{.+?\\})", playerCode) + ";";

            // get the main object creating all the neccessary javascript functions
            //                                                ;Pk.bo(a[0]); ||          ;Pk.TU(a,5);
            String mainVar = Parser.matchGroup1(";([A-Za-z0-9_\\$]{2})\\...\\(", functionsCode);
            // get the code of that object
            String mainFunctCode = Parser.matchGroup1("(var " + mainVar.replace("$", "\\$") +
                    "=\\{.+?\\}\\};)", playerCode);

            return mainFunctCode + functionsCode + "function " + DECRYPTION_FUNC_NAME + "(a){return %%(a);}"
                    .replace("%%", functionName);

        } catch (Exception e) {
        }

        return decryptionCode;
    }

    public static String decryptSignature(String encryptedSig, String decryptionCode) throws ParsingException {
        String decryptedSig = "";

        Log.d("test", "decryptionCode : " + decryptionCode);

        Context context = Context.enter();
        context.setOptimizationLevel(-1);
        try {
            ScriptableObject scope = context.initStandardObjects();
            context.evaluateString(scope, decryptionCode,
                    "decryptionCode", 1, null);
            Function decryptionFunc =
                    (Function) scope.get(DECRYPTION_FUNC_NAME, scope);
            Object args[] = {encryptedSig};
            Object res = decryptionFunc.call(context, scope, scope, args);
            decryptedSig = res.toString();
        } catch (Exception e) {
            throw new ParsingException("Could not decrypt the signature.", e);
        } finally {
            Context.exit();
        }

        return decryptedSig == null ? "" : decryptedSig;
    }

    public static JSONObject getPlayerConfig(String pageHtml) throws ParsingException {
        JSONObject playerConfig = null;
        try {
            String playerConfigRaw = Parser.matchGroup1("ytplayer.config\\s*=\\s*(\\{.*?\\});", pageHtml);
            Log.d("test", "ytPlayerConfigRaw : " + Uri.decode(playerConfigRaw));
            try {
                playerConfig = new JSONObject(playerConfigRaw);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
        }

        return playerConfig;
    }

    /**
     * Try to find the url of the player js code in the json given in parameter.
     *
     * @param playerConfig the json where to search the player code url
     * @return the player code url
     * @throws ParsingException if no player url was found
     */
    private static String getPlayerUrl(JSONObject playerConfig) throws ParsingException {
        String playerUrl = null;

        try {
            // find the player URL
            playerUrl = playerConfig.getJSONObject("assets").getString("js");
            if (playerUrl.startsWith("//")) {
                playerUrl = "https:" + playerUrl;
            }

        } catch (Exception e) {
            throw new ParsingException("Could not load decryption code for the Youtube service.", e);
        }
        return playerUrl;
    }

    private static String getPlayerUrlFromRestrictedVideo(String videoId) throws ParsingException,
            ReCaptchaException {
        try {
            String embedUrl = "https://www.youtube.com/embed/" + videoId;
            final String embedPageContent = NewPipe.getDownloader().download(embedUrl);

            Matcher matcher = Pattern
                    .compile("\"assets\":.+?\"js\":\\s*(\"[^\"]+\")")
                    .matcher(embedPageContent);
            String playerUrl = "";
            while (matcher.find()) {

                playerUrl = matcher.group(1);
            }

            playerUrl = playerUrl.replace("\\", "").replace("\"", "");
            if (playerUrl.startsWith("//")) {
                playerUrl = "https:" + playerUrl;
            }
            return playerUrl;
        } catch (IOException ioe) {
            throw new ParsingException("Could load decryption code form restricted video for the Youtube service.", ioe);
        } catch (ReCaptchaException e) {
            throw new ReCaptchaException("reCaptcha Challenge requested");
        }
    }
}
