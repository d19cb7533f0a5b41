// Stand-in for JCVideoPlayer's JCVideoPlayerStandard (fm.jiecao.jcvideoplayer_lib): a view that shows the title and URL and does not play.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class JCVideoPlayerStandard extends FrameLayout {
    /**
     * TOOL_BAR_EXIST and loop are kept but read nowhere here, since nothing plays; in the library,
     * loop restarts playback when it ends.
     */
    public static boolean TOOL_BAR_EXIST = true;
    public boolean loop = true;
    public int widthRatio;
    public int heightRatio;
    private final TextView text;

    public JCVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        addView(text);
    }

    public void setUp(String url, int screen, Object... objects) {
        text.setText(((objects.length > 0 ? objects[0] : "") + "\n" + url).trim());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (widthRatio != 0 && heightRatio != 0) {
            int height = MeasureSpec.getSize(widthMeasureSpec) * heightRatio / widthRatio;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
