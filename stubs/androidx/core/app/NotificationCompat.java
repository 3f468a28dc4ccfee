// Stand-in for AndroidX Core's NotificationCompat (not served here): wraps the platform builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class NotificationCompat {
    public static final int VISIBILITY_PUBLIC = Notification.VISIBILITY_PUBLIC;

    public static class Builder {
        private final Notification.Builder b;

        public Builder(Context context, String channelId) {
            // The platform constructor that takes a channel needs API 26, unlike
            // NotificationCompat, which also works on older levels.
            b = new Notification.Builder(context, channelId);
        }

        public Builder setAutoCancel(boolean autoCancel) { b.setAutoCancel(autoCancel); return this; }
        public Builder setSmallIcon(int icon) { b.setSmallIcon(icon); return this; }
        public Builder setColor(int argb) { b.setColor(argb); return this; }
        public Builder setLargeIcon(Bitmap icon) { b.setLargeIcon(icon); return this; }
        public Builder setDefaults(int defaults) { b.setDefaults(defaults); return this; }
        public Builder setPriority(int priority) { b.setPriority(priority); return this; }
        public Builder setContentTitle(CharSequence title) { b.setContentTitle(title); return this; }
        public Builder setContentText(CharSequence text) { b.setContentText(text); return this; }
        public Builder setChannelId(String channelId) { b.setChannelId(channelId); return this; }

        public Builder setFullScreenIntent(PendingIntent intent, boolean highPriority) {
            b.setFullScreenIntent(intent, highPriority);
            return this;
        }

        public Notification build() {
            return b.build();
        }
    }
}
