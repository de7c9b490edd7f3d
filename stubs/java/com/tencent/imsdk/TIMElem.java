// Stand-in for the Tencent IM SDK (com.tencent.imsdk): base of a message element.
package com.tencent.imsdk;

public abstract class TIMElem {
}
