// Stand-in for the bundled office-file engine (obfuscated package a.a.a, not served by Maven Central):
// a.a.a.h.r, the engine's viewer that an activity extends. This stand-in reads the text of .docx and
// .pptx files (the zip/XML formats) and shows it: a scrolling text document (a.a.a.k.a.k) or one slide
// at a time (a.a.a.f.b.i). Layout, pictures, tables and the binary .doc/.ppt formats are not shown;
// such a file makes loadFile throw an IOException.
package a.a.a.h;

import android.app.Activity;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import a.a.a.f.b.i;
import a.a.a.k.a.k;

public class r {

    private static final Pattern SLIDE_ENTRY = Pattern.compile("ppt/slides/slide(\\d+)\\.xml");

    private final Activity activity;
    private boolean disposed;

    /** the container the document is shown in */
    public ViewGroup c;
    /** control of the shown document; its n() is the document view */
    public DocumentControl d;

    public r(Activity activity) {
        this.activity = activity;
    }

    /** Text for a key of the engine's own texts; the stand-in has none of its own and gives the key. */
    public String a(String key) {
        return key;
    }

    public boolean u() {
        return true;
    }

    /** Called once the document view is in the container and laid out. */
    public void o() {
    }

    public void loadFile(ViewGroup container, String path) throws IOException {
        View view;
        try (ZipFile zip = new ZipFile(path)) {
            ZipEntry word = zip.getEntry("word/document.xml");
            if (word != null) {
                k document = new k(activity);
                document.setParagraphs(readParagraphs(zip, word, "w:p", "w:t"));
                view = document;
            } else {
                Map<Integer, ZipEntry> slideEntries = new TreeMap<>();
                java.util.Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    Matcher m = SLIDE_ENTRY.matcher(entry.getName());
                    if (m.matches()) {
                        slideEntries.put(Integer.parseInt(m.group(1)), entry);
                    }
                }
                if (slideEntries.isEmpty()) {
                    throw new IOException("not a .docx or .pptx file: " + path);
                }
                List<List<String>> slides = new ArrayList<>();
                for (ZipEntry entry : slideEntries.values()) {
                    slides.add(readParagraphs(zip, entry, "a:p", "a:t"));
                }
                i slidesView = new i(activity);
                slidesView.setSlides(slides);
                view = slidesView;
            }
        } catch (XmlPullParserException e) {
            throw new IOException(e);
        }
        c = container;
        d = new DocumentControl(view);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.post(() -> {
            if (!disposed) {
                o();
            }
        });
    }

    public void dispose() {
        disposed = true;
        if (c != null && d != null && d.n() instanceof View) {
            c.removeView((View) d.n());
        }
        d = null;
    }

    /** Text of each paragraph element, joined from its text runs. */
    private static List<String> readParagraphs(ZipFile zip, ZipEntry entry, String paragraphTag, String textTag)
            throws IOException, XmlPullParserException {
        List<String> paragraphs = new ArrayList<>();
        try (InputStream in = zip.getInputStream(entry)) {
            XmlPullParser parser = Xml.newPullParser();
            // The tags are matched with their prefix ("w:p"), so names keep it.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(in, "UTF-8");
            StringBuilder paragraph = null;
            boolean inText = false;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    if (paragraphTag.equals(parser.getName())) {
                        paragraph = new StringBuilder();
                    } else if (textTag.equals(parser.getName())) {
                        inText = true;
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if (paragraphTag.equals(parser.getName()) && paragraph != null) {
                        paragraphs.add(paragraph.toString());
                        paragraph = null;
                    } else if (textTag.equals(parser.getName())) {
                        inText = false;
                    }
                } else if (event == XmlPullParser.TEXT && inText && paragraph != null) {
                    paragraph.append(parser.getText());
                }
            }
        }
        return paragraphs;
    }
}
