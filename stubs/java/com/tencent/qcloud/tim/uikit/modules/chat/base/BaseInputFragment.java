// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.chat.base): base of a custom input panel.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.support.v4.app.Fragment;

public class BaseInputFragment extends Fragment {
}
