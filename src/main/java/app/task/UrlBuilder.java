package app.task;

import text.TextBuilder;

public class UrlBuilder {
  public final int kind;
  public Object host;
  public Object path;
  public boolean secure;

  public UrlBuilder() {
    kind = 0;
  }

  public UrlBuilder( final String host,
                     final String path,
                     final boolean secure ) {
    kind = 1;
    this.host = host;
    this.path = path;
    this.secure = secure;
  }

  @Override
  public String toString() {
    switch( kind ) {
      case 1:
        return TextBuilder.of("http")
                   .append( secure ? "s" : "" )
                   .append("://")
                   .append((String)host)
                   .append((String)path)
                   .toString();
      default:
        return super.toString();
    }
  }
}
