/*
 * Holds a fixed gallery response as a Java string literal, so the data is available without any
 * network call. The payload has the shape of a server reply. A data object holds four named arrays
 * (man, latest, other, women) of picture entries, and msg and msgCode status fields sit at the top
 * level. Each entry carries a cover image URL, a semicolon-joined list of image URLs, an image
 * count and a title.
 */
package com.valsato.cva.common.constants;

/**
 * The class has no instance state and its one member is a compile-time constant string. The Java
 * compiler therefore copies the text into every class that references it. After editing the JSON,
 * those referencing classes must be recompiled too, or they keep the old text.
 */
public class JsonConstants {

    /**
     * In every entry, number equals the count of URLs in imglist, and coverimg repeats the first
     * of them. For example, the third man entry joins four URLs with ';' and has number 4, so
     * splitting imglist on ';' yields exactly number items. The arrays hold 7 (man), 7 (latest), 8
     * (other) and 7 (women) entries. Some URLs contain '&', '=', ',' or '?', but none contain ';',
     * so the separator stays unambiguous. The \n breaks and indentation only aid reading, since
     * JSON parsers skip whitespace. When adding or editing an entry, keep number, coverimg and
     * imglist in step.
     */
    public static final String MEDIA_JSON = "{\n" +
            "    \"data\": {\n" +
            "        \"man\": [\n" +
            "            {\n" +
            "                \"coverimg\": \"http://i0.sinaimg.cn/ty/cva/gallery/2017/1113/U12078P6T1443D884F41400DT20171113095435.jpg\",\n" +
            "                \"imglist\": \"http://i0.sinaimg.cn/ty/cva/gallery/2017/1113/U12078P6T1443D884F41400DT20171113095435.jpg\",\n" +
            "                \"number\": 1,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://i3.sinaimg.cn/ty/cva/gallery/2017/1113/U12078P6T1443D884F41403DT20171113095435.jpg\",\n" +
            "                \"imglist\": \"http://i3.sinaimg.cn/ty/cva/gallery/2017/1113/U12078P6T1443D884F41403DT20171113095435.jpg;http://i0.sinaimg.cn/ty/cva/gallery/2017/1113/U12078P6T1443D884F41408DT20171113095435.JPG;http://i0.sinaimg.cn/ty/cva/gallery/2017/1109/U12078P6T1443D880F41399DT20171109233214.JPG\",\n" +
            "                \"number\": 3,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://i3.sinaimg.cn/ty/cva/gallery/2017/1109/U12078P6T1443D880F41400DT20171109233214.JPG\",\n" +
            "                \"imglist\": \"http://i3.sinaimg.cn/ty/cva/gallery/2017/1109/U12078P6T1443D880F41400DT20171109233214.JPG;http://i2.sinaimg.cn/ty/cva/gallery/2017/1105/U12078P6T1443D876F41402DT20171105230433.jpg;http://i3.sinaimg.cn/ty/cva/gallery/2017/0725/U12078P6T1443D837F41399DT20170725093316.JPG;http://i1.sinaimg.cn/ty/cva/gallery/2017/0725/U12078P6T1443D837F41403DT20170725093316.JPG\",\n" +
            "                \"number\": 4,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://i1.sinaimg.cn/ty/cva/gallery/2017/0726/U12078P6T1443D839F41406DT20170726100213.JPG\",\n" +
            "                \"imglist\": \"http://i1.sinaimg.cn/ty/cva/gallery/2017/0726/U12078P6T1443D839F41406DT20170726100213.JPG;http://i1.sinaimg.cn/ty/cva/gallery/2017/0727/U12078P6T1443D848F41399DT20170727094656.JPG\",\n" +
            "                \"number\": 2,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://i3.sinaimg.cn/ty/cva/gallery/2017/0727/U12078P6T1443D848F41407DT20170727094656.JPG\",\n" +
            "                \"imglist\": \"http://i3.sinaimg.cn/ty/cva/gallery/2017/0727/U12078P6T1443D848F41407DT20170727094656.JPG\",\n" +
            "                \"number\": 1,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://i0.sinaimg.cn/ty/cva/gallery/2017/0727/U12078P6T1443D848F41408DT20170727094656.JPG\",\n" +
            "                \"imglist\": \"http://i0.sinaimg.cn/ty/cva/gallery/2017/0727/U12078P6T1443D848F41408DT20170727094656.JPG\",\n" +
            "                \"number\": 1,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://i1.sinaimg.cn/ty/cva/gallery/2017/1105/U12078P6T1443D876F41399DT20171105230433.jpg\",\n" +
            "                \"imglist\": \"http://i1.sinaimg.cn/ty/cva/gallery/2017/1105/U12078P6T1443D876F41399DT20171105230433.jpg;http://i1.sinaimg.cn/ty/cva/gallery/2017/1113/U12078P6T1443D884F41399DT20171113095435.jpg\",\n" +
            "                \"number\": 2,\n" +
            "                \"title\": \"\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"latest\": [\n" +
            "            {\n" +
            "                \"coverimg\": \"http://res.supervolleyball.com/supervolleyball/a2e3976e-ba5f-4df7-855c-fa25a78ae09b.jpg\",\n" +
            "                \"imglist\": \"http://res.supervolleyball.com/supervolleyball/a2e3976e-ba5f-4df7-855c-fa25a78ae09b.jpg\",\n" +
            "                \"number\": 1,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://res.supervolleyball.com/supervolleyball/d42f6c04-cef3-4dd3-87d6-5541b96b1dc7.jpg\",\n" +
            "                \"imglist\": \"http://res.supervolleyball.com/supervolleyball/d42f6c04-cef3-4dd3-87d6-5541b96b1dc7.jpg;http://res.supervolleyball.com/supervolleyball/2bc3ef4f-7b15-4364-8b49-58a3833ebb79.jpg\",\n" +
            "                \"number\": 2,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://res.supervolleyball.com/supervolleyball/b583984e-16cb-4328-9ef9-7cebf309c5ff.jpg\",\n" +
            "                \"imglist\": \"http://res.supervolleyball.com/supervolleyball/b583984e-16cb-4328-9ef9-7cebf309c5ff.jpg;http://res.supervolleyball.com/supervolleyball/363f2b19-a9a7-4171-b6b9-1b1b290c0dc0.jpg;http://res.supervolleyball.com/supervolleyball/89c9a094-474a-482b-b6d4-a7d170c2e3da.jpg\",\n" +
            "                \"number\": 3,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://res.supervolleyball.com/supervolleyball/9ff09268-14e0-44f7-bb57-a4be9463eda9.jpg\",\n" +
            "                \"imglist\": \"http://res.supervolleyball.com/supervolleyball/9ff09268-14e0-44f7-bb57-a4be9463eda9.jpg;http://res.supervolleyball.com/supervolleyball/c5c20b45-92b9-493f-87de-7047ef9e68e7.JPG\",\n" +
            "                \"number\": 2,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://res.supervolleyball.com/supervolleyball/b7ca097f-8232-4dee-8eac-7c607f55bde2.png\",\n" +
            "                \"imglist\": \"http://res.supervolleyball.com/supervolleyball/b7ca097f-8232-4dee-8eac-7c607f55bde2.png\",\n" +
            "                \"number\": 1,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://res.supervolleyball.com/supervolleyball/0d985564-cc8c-41d4-bdaa-37ed6cf04615.jpg\",\n" +
            "                \"imglist\": \"http://res.supervolleyball.com/supervolleyball/0d985564-cc8c-41d4-bdaa-37ed6cf04615.jpg;http://res.supervolleyball.com/supervolleyball/f6d59d9c-35c9-489e-a1f6-02878e3617e4.jpg;http://res.supervolleyball.com/supervolleyball/b6c42ade-5984-4cc1-8511-bde35a59fab5.jpg\",\n" +
            "                \"number\": 3,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://res.supervolleyball.com/supervolleyball/50a1c381-3a08-4270-80f1-0430938e2a26.jpg\",\n" +
            "                \"imglist\": \"http://res.supervolleyball.com/supervolleyball/50a1c381-3a08-4270-80f1-0430938e2a26.jpg;http://res.supervolleyball.com/supervolleyball/a0b6b797-722e-4d9c-a09e-4ee383a9672d.jpg;http://res.supervolleyball.com/supervolleyball/f5fbab57-9fb6-4d4c-ac19-0d69b4784b7e.jpg\",\n" +
            "                \"number\": 3,\n" +
            "                \"title\": \"\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"other\": [\n" +
            "            {\n" +
            "                \"coverimg\": \"http://03.imgmini.eastday.com/mobile/20171028/be1e27c228e076ce54b148959eb59cf9.jpeg\",\n" +
            "                \"imglist\": \"http://03.imgmini.eastday.com/mobile/20171028/be1e27c228e076ce54b148959eb59cf9.jpeg\",\n" +
            "                \"number\": 1,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://www.gminfo.cn/UploadFile/news/2017/0810/2017081014482729506167.jpeg\",\n" +
            "                \"imglist\": \"http://www.gminfo.cn/UploadFile/news/2017/0810/2017081014482729506167.jpeg\",\n" +
            "                \"number\": 1,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://i3.itc.cn/20161129/43c_47d3dcc0_3e79_ce2d_df17_0c9fa1944bee_1.jpg\",\n" +
            "                \"imglist\": \"http://i3.itc.cn/20161129/43c_47d3dcc0_3e79_ce2d_df17_0c9fa1944bee_1.jpg;http://p2.cri.cn/M00/BA/7B/CqgNOljInkmAX8TRAAAAAAAAAAA539.600x379.jpg;http://img1.gtimg.com/sports/pics/hv1/172/237/2249/146301832.jpg\",\n" +
            "                \"number\": 3,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://photocdn.sohu.com/20140630/Img401581079.jpg\",\n" +
            "                \"imglist\": \"http://photocdn.sohu.com/20140630/Img401581079.jpg;http://img1.gtimg.com/sports/pics/hv1/250/180/2198/142971100.jpg\",\n" +
            "                \"number\": 2,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://photocdn.sohu.com/20160526/Img451494276.jpg\",\n" +
            "                \"imglist\": \"http://photocdn.sohu.com/20160526/Img451494276.jpg\",\n" +
            "                \"number\": 1,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://img.mp.itc.cn/upload/20170330/0419d52ee74c49058798e6777b0a8f63_th.jpg\",\n" +
            "                \"imglist\": \"http://img.mp.itc.cn/upload/20170330/0419d52ee74c49058798e6777b0a8f63_th.jpg\",\n" +
            "                \"number\": 1,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://img1.imgtn.bdimg.com/it/u=3207835411,1053815301&fm=214&gp=0.jpg\",\n" +
            "                \"imglist\": \"http://img1.imgtn.bdimg.com/it/u=3207835411,1053815301&fm=214&gp=0.jpg;http://p9.qhimg.com/dmsmty/350_200_/t0124f01a01eb592c57.jpg;http://www.zju.edu.cn/_upload/article/images/5f/08/223f9ee549e4a5725b17562ec078/cbd7840a-8baa-4d8d-80bc-5a92bcd8da8c.jpg\",\n" +
            "                \"number\": 3,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://g.hiphotos.baidu.com/zhidao/pic/item/dbb44aed2e738bd4658db3cea68b87d6267ff9a5.jpg\",\n" +
            "                \"imglist\": \"http://g.hiphotos.baidu.com/zhidao/pic/item/dbb44aed2e738bd4658db3cea68b87d6267ff9a5.jpg;http://i0.qhmsg.com/t01d92d1df83e5da4e2.jpg;http://news.xinhuanet.com/sports/2016-06/29/medium-dba25978-dfb8-425c-b026-027672fb2d771n.jpg;http://news.xinhuanet.com/sports/2016-02/25/medium-1e63ee71-2694-433b-9c5e-8207db9a16681n.jpg\",\n" +
            "                \"number\": 4,\n" +
            "                \"title\": \"\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"women\": [\n" +
            "            {\n" +
            "                \"coverimg\": \"http://i3.sinaimg.cn/ty/2017/0803/U12078P6DT20170803011619.jpg\",\n" +
            "                \"imglist\": \"http://i3.sinaimg.cn/ty/2017/0803/U12078P6DT20170803011619.jpg;http://i3.sinaimg.cn/ty/2017/0806/U12078P6DT20170806201836.jpg;http://i1.sinaimg.cn/ty/2017/0803/U12078P6DT20170803010133.jpg\",\n" +
            "                \"number\": 3,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://www.sxdaily.com.cn/NMediaFile/2016/0822/SXRB201608221539000130791511912.jpg\",\n" +
            "                \"imglist\": \"http://www.sxdaily.com.cn/NMediaFile/2016/0822/SXRB201608221539000130791511912.jpg\",\n" +
            "                \"number\": 1,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://i0.sinaimg.cn/ty/2017/0805/U12078P6DT20170805021741.jpg\",\n" +
            "                \"imglist\": \"http://i0.sinaimg.cn/ty/2017/0805/U12078P6DT20170805021741.jpg\",\n" +
            "                \"number\": 1,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://03.imgmini.eastday.com/mobile/20171017/20171017022038_03c2f40dfe4607e2dda70c1da52b610c_2.jpeg\",\n" +
            "                \"imglist\": \"http://03.imgmini.eastday.com/mobile/20171017/20171017022038_03c2f40dfe4607e2dda70c1da52b610c_2.jpeg\",\n" +
            "                \"number\": 1,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://i3.sinaimg.cn/ty/2017/0805/U12078P6DT20170805021753.jpg\",\n" +
            "                \"imglist\": \"http://i3.sinaimg.cn/ty/2017/0805/U12078P6DT20170805021753.jpg;http://upload.sanqin.com/2017/0112/1484216913339.jpeg?imageView&thumbnail=550x0\",\n" +
            "                \"number\": 2,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://img.mp.sohu.com/upload/20170816/34cdbab467eb401fb16c2196d8398be3_th.png\",\n" +
            "                \"imglist\": \"http://img.mp.sohu.com/upload/20170816/34cdbab467eb401fb16c2196d8398be3_th.png;http://big5.xinhuanet.com/gate/big5/news.xinhuanet.com/sports/2016-11/27/1119997752_3_n_1n.jpg;http://img.mp.sohu.com/upload/20170803/833413f77b1d4e4e948915f390d81859_th.png;http://img.mp.sohu.com/upload/20170803/553d79a0bcc14c7d8913ab5fa50b4fa8_th.png\",\n" +
            "                \"number\": 4,\n" +
            "                \"title\": \"\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"coverimg\": \"http://www.gminfo.cn/UploadFile/news/2017/0808/2017080810131676613734.jpeg\",\n" +
            "                \"imglist\": \"http://www.gminfo.cn/UploadFile/news/2017/0808/2017080810131676613734.jpeg;http://i1.hdslb.com/bfs/archive/bbf2f437738883f75f946f999ff690851083c8a2.jpg\",\n" +
            "                \"number\": 2,\n" +
            "                \"title\": \"\"\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"msg\": \"成功\",\n" +
            "    \"msgCode\": \"001\"\n" +
            "}";


}
