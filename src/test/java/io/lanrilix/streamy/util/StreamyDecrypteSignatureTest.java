package io.lanrilix.streamy.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import io.lanrilix.streamy.AppScreen;

import org.junit.Test;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.exceptions.ParsingException;

/** The decryption code named by a watch page's player script, run with Rhino. */
public class StreamyDecrypteSignatureTest extends AppScreen {

    /**
     * The served player script's signature function splits the signature, drops its first 3
     * characters, reverses the rest and swaps the first with the one at 2 % length, whether the
     * page names the script by path or by protocol-relative URL. A page without a player config
     * fails with the parsing error.
     */
    @Test
    public void decryptsWithThePlayerScriptOfTheWatchPageAndFailsWithoutPlayerConfig() throws Exception {
        String html = NewPipe.getDownloader().download("https://www.youtube.com/watch?v=sIvid000001");
        String code = StreamyDecrypteSignature.loadDecryptionCode("sIvid000001", html);
        // ABCDEFGHIJ -> DEFGHIJ -> JIHGFED -> HIJGFED
        assertEquals("HIJGFED", StreamyDecrypteSignature.decryptSignature("ABCDEFGHIJ", code));
        // A protocol-relative script URL, made absolute for its own host, is downloaded as it is.
        String absolute = html.replace("\"js\":\"/s/", "\"js\":\"//www.youtube.com/s/");
        assertEquals("HIJGFED", StreamyDecrypteSignature.decryptSignature("ABCDEFGHIJ",
                StreamyDecrypteSignature.loadDecryptionCode("sIvid000001", absolute)));
        try {
            StreamyDecrypteSignature.loadDecryptionCode("sIvid000001", "<html><body>no player</body></html>");
            fail("no player config");
        } catch (ParsingException e) {
            assertEquals("Could not load decryption code for the Youtube service.", e.getMessage());
        }
    }
}
