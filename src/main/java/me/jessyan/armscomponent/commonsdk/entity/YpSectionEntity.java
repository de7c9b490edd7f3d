/*
 * A Serializable list item that is either a header carrying H or a content item carrying C. Each
 * constructor sets the unused slot to null.
 */
package me.jessyan.armscomponent.commonsdk.entity;

import java.io.Serializable;

public class YpSectionEntity<H,C> implements Serializable {
        public boolean isHeader;
        public H header;
        public C t;

        /**
         * Passing false here leaves both header and t null.
         */
        public YpSectionEntity(boolean isHeader, H header){
            this.isHeader = isHeader;
            this.header = header;
            this.t = null;
        }

        public YpSectionEntity(C t){
            this.isHeader = false;
            this.header = null;
            this.t = t;
        }
}
