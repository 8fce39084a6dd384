/*
 * Mutable holder for one article entry: ArticleListBean keeps an id, a type, a title and a
 * thumbnail, each read and written through plain getters and setters with no checks, while
 * ResponeChaDao and DataBean hold no fields of their own.
 */
package com.le.kuai.tea.bean;

public class ResponeChaDao {

    public static class DataBean {

        public static class ArticleListBean {
            /**
             * Stays 0 until set, and the three strings stay null, so a bean made with the
             * no-argument constructor has no title or thumbnail.
             */
            private int id;
            private String type;
            private String title;
            private String thumbnail;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }
        }
    }
}
