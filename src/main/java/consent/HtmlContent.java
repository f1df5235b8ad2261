/*
 * Holds one HTML string, which is checked with Preconditions.checkNotNull before it is stored in a
 * final field.
 */
package consent;

import com.mopub.common.Preconditions;

public class HtmlContent {
    public final String html;

    public HtmlContent(final String html) {
        Preconditions.checkNotNull(html);
        this.html = html;
    }

    public String getHtml() {
        return html;
    }
}
