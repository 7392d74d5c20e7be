// Stand-in for the bundled office-file engine (obfuscated package a.a.a, not served by Maven Central):
// the print layout of the word view; the stand-in never makes one (k.getPrintWord() is null).
package a.a.a.k.a;

public abstract class PrintWord {

    public abstract PageListView getListView();
}
