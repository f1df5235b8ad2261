/*
 * Maps MP4 box type strings to box objects through one shared instance: moov and mvhd get
 * dedicated classes, and every other type becomes an UnknownBox keeping its type.
 */
package app.ads;

public final class Mp4AtomFactory extends BoxFactory {

    public static final Mp4AtomFactory INSTANCE = new Mp4AtomFactory();

    @Override
    public Box createAtom(String type, byte[] extendedType, String ssKey) {
        if ("moov".equals(type)) {
            return new MovieBox();
        }
        if ("mvhd".equals(type)) {
            return new MovieHeaderBox();
        }
        return new UnknownBox(type);
    }
}
