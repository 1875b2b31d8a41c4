package com.d14718435664.xps.custom;

import com.belratro.common.base.BaseModel;
import com.d14718435664.xps.entity.VersionInfo;
import com.d14718435664.xps.utils.GlideUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

/**
 * Reads the /check-app-version reply (a BaseModel of VersionInfo) into the version XUpdate offers. A reply that is
 * not a success throws with the server's message; one without data offers nothing.
 */
public class CustomUpdateParser implements IUpdateParser {

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        BaseModel<VersionInfo> model = new Gson().fromJson(json, new TypeToken<BaseModel<VersionInfo>>() {
        }.getType());
        if (model == null || model.getStatusCode() != 200) {
            throw new Exception(model == null ? "数据为空" : model.getMsg());
        }
        VersionInfo info = model.getData();
        if (info == null) {
            return null;
        }
        return new UpdateEntity()
                .setVersionCode(info.getCode())
                .setVersionName(info.getVersion() == null ? "" : info.getVersion())
                .setUpdateContent(info.getRemark())
                .setDownloadUrl(GlideUtil.getUrl(info.getApklink()));
    }
}
