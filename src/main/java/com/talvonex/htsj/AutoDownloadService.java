/*
 * A service that does nothing yet: onBind returns null, so clients cannot bind.
 */
package com.talvonex.htsj;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

//自动下载服务
public class AutoDownloadService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
