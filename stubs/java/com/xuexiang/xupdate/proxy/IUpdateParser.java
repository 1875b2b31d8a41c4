// Stand-in for XUpdate's IUpdateParser: turns the update URL's reply into the offered version.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParser {

    /** null: the reply offers no version. Runs on a background thread. */
    UpdateEntity parseJson(String json) throws Exception;
}
