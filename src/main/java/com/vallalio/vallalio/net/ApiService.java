/*
 * Declares the client's whole HTTP API as a Retrofit service interface, so no hand-written
 * networking code is needed for these calls. Each method binds one server path to a POST request
 * whose body is the single @Body argument, written out by whatever converter the Retrofit instance
 * is built with. Each method returns an RxJava 1 Observable, so the request is made when the
 * caller subscribes, and the parsed response comes back as one item or an error. Most responses
 * are wrapped in ResultBean, and its type argument tells the converter what to parse the payload
 * into.
 */
package com.vallalio.vallalio.net;

import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.AddMemberRequestBean;
import com.vallalio.vallalio.bean.AddProductRequestBean;
import com.vallalio.vallalio.bean.AddShopCarRequestBean;
import com.vallalio.vallalio.bean.AddressBean;
import com.vallalio.vallalio.bean.AllCommentResultBean;
import com.vallalio.vallalio.bean.AnswerRequestBean;
import com.vallalio.vallalio.bean.ApplyRefundRequestBean;
import com.vallalio.vallalio.bean.BarCodeRequestBean;
import com.vallalio.vallalio.bean.BaseBroadcastFindListBean;
import com.vallalio.vallalio.bean.BaseIdRequestBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.BaseListRequestBean;
import com.vallalio.vallalio.bean.BaseOrderListBean;
import com.vallalio.vallalio.bean.BillBean;
import com.vallalio.vallalio.bean.BillRequestBean;
import com.vallalio.vallalio.bean.BlackListBean;
import com.vallalio.vallalio.bean.BlackShopRequestBean;
import com.vallalio.vallalio.bean.BroadcastRecordBean;
import com.vallalio.vallalio.bean.ChangeShopInfoRequestBean;
import com.vallalio.vallalio.bean.ChangeUserInfoRequestBean;
import com.vallalio.vallalio.bean.ChargeOrConsumeNewRequestBean;
import com.vallalio.vallalio.bean.ChargeOrConsumeRequestBean;
import com.vallalio.vallalio.bean.ChatRequestBean;
import com.vallalio.vallalio.bean.CollectShopRequestBean;
import com.vallalio.vallalio.bean.CollectionListResultBean;
import com.vallalio.vallalio.bean.CommentListResultBean;
import com.vallalio.vallalio.bean.CommentOrderRequestBean;
import com.vallalio.vallalio.bean.ConversationBean;
import com.vallalio.vallalio.bean.CreateOrderInfoRequestBean;
import com.vallalio.vallalio.bean.CreateOrderInfoResultBean;
import com.vallalio.vallalio.bean.CreateOrderMultyRequestBean;
import com.vallalio.vallalio.bean.CreateOrderRequestBean;
import com.vallalio.vallalio.bean.CreateOrderResultBean;
import com.vallalio.vallalio.bean.CreateOrderShopCarRequestBean;
import com.vallalio.vallalio.bean.DeleteBlackListRequestBean;
import com.vallalio.vallalio.bean.DeleteMemberRequestBean;
import com.vallalio.vallalio.bean.DeliverRequestBean;
import com.vallalio.vallalio.bean.DemoReuqestBean;
import com.vallalio.vallalio.bean.DiscountBean;
import com.vallalio.vallalio.bean.FeedbackResultBean;
import com.vallalio.vallalio.bean.FreeBroadcastResultBean;
import com.vallalio.vallalio.bean.FreightRequstBean;
import com.vallalio.vallalio.bean.FreightResultBean;
import com.vallalio.vallalio.bean.GroupMsgRequestBean;
import com.vallalio.vallalio.bean.GroupMsgResultBean;
import com.vallalio.vallalio.bean.HandleAddressRequestBean;
import com.vallalio.vallalio.bean.HandleMemberTypeRequestBean;
import com.vallalio.vallalio.bean.HasNewShopBean;
import com.vallalio.vallalio.bean.HomeBottomRequestBean;
import com.vallalio.vallalio.bean.HomeCategoryResultBean;
import com.vallalio.vallalio.bean.HomeRecommendBean;
import com.vallalio.vallalio.bean.HotResultBean;
import com.vallalio.vallalio.bean.IdentityRequestBean;
import com.vallalio.vallalio.bean.InviteRecordBean;
import com.vallalio.vallalio.bean.LatLngRequestBean;
import com.vallalio.vallalio.bean.LocationBaseListRequestBean;
import com.vallalio.vallalio.bean.LocationTypeListRequestBean;
import com.vallalio.vallalio.bean.LoginRequestBean;
import com.vallalio.vallalio.bean.LoginResultBean;
import com.vallalio.vallalio.bean.MakeChatTopRequestBean;
import com.vallalio.vallalio.bean.MakeChatTopResultBean;
import com.vallalio.vallalio.bean.MemberDiscountRequestBean;
import com.vallalio.vallalio.bean.MemberInfoNewResultBean;
import com.vallalio.vallalio.bean.MemberInfoRecordListBean;
import com.vallalio.vallalio.bean.MemberInfoRequestBean;
import com.vallalio.vallalio.bean.MemberInfoResultBean;
import com.vallalio.vallalio.bean.MemberListNewResultBean;
import com.vallalio.vallalio.bean.MemberListResultBean;
import com.vallalio.vallalio.bean.MemberNewResultBean;
import com.vallalio.vallalio.bean.MemberRequestBean;
import com.vallalio.vallalio.bean.MemberResultBean;
import com.vallalio.vallalio.bean.MemberTimeCardListBean;
import com.vallalio.vallalio.bean.MemberTimeCardRequestBean;
import com.vallalio.vallalio.bean.ModifyPwdRequestBean;
import com.vallalio.vallalio.bean.MyMemberBean;
import com.vallalio.vallalio.bean.MyMemberNewBean;
import com.vallalio.vallalio.bean.MyMemberRequestBean;
import com.vallalio.vallalio.bean.MyRedPacketBean;
import com.vallalio.vallalio.bean.NewTicketBean;
import com.vallalio.vallalio.bean.OpenShopRequestBean;
import com.vallalio.vallalio.bean.OpenShopResultBean;
import com.vallalio.vallalio.bean.OrderCommentResultBean;
import com.vallalio.vallalio.bean.OrderDetailResultBean;
import com.vallalio.vallalio.bean.OrderHandleRequestBean;
import com.vallalio.vallalio.bean.OrderListRequestBean;
import com.vallalio.vallalio.bean.OrderListResultBean;
import com.vallalio.vallalio.bean.OrderRefundProdcutListBean;
import com.vallalio.vallalio.bean.OrderRiderBean;
import com.vallalio.vallalio.bean.PayHelperResultBean;
import com.vallalio.vallalio.bean.PayParamRequestBean;
import com.vallalio.vallalio.bean.PayParamResultBean;
import com.vallalio.vallalio.bean.PayPasswordRequestBean;
import com.vallalio.vallalio.bean.PayPasswordResultBean;
import com.vallalio.vallalio.bean.PayPasswordWithCodeRequestBean;
import com.vallalio.vallalio.bean.PayRequestBean;
import com.vallalio.vallalio.bean.PayResultBean;
import com.vallalio.vallalio.bean.PicVerifyCodeResultBean;
import com.vallalio.vallalio.bean.ProductDatabaseDataResultBean;
import com.vallalio.vallalio.bean.ProductInfoRequestBean;
import com.vallalio.vallalio.bean.ProductInfoResultBean;
import com.vallalio.vallalio.bean.ProductManageRequestBean;
import com.vallalio.vallalio.bean.ProductManageResultBean;
import com.vallalio.vallalio.bean.ProductTypeDemoListResultBean;
import com.vallalio.vallalio.bean.ReceiveActiveBean;
import com.vallalio.vallalio.bean.RedPacketBean;
import com.vallalio.vallalio.bean.RefundListResultBean;
import com.vallalio.vallalio.bean.RegistRequestBean;
import com.vallalio.vallalio.bean.RegistResultBean;
import com.vallalio.vallalio.bean.RenlingInfoBean;
import com.vallalio.vallalio.bean.ReportPersonRequestBean;
import com.vallalio.vallalio.bean.ReportShopRequestBean;
import com.vallalio.vallalio.bean.ReportTypeResultBean;
import com.vallalio.vallalio.bean.RewardRiderInfoResultBean;
import com.vallalio.vallalio.bean.RiderInfoBean;
import com.vallalio.vallalio.bean.RiderInfoRequestBean;
import com.vallalio.vallalio.bean.RiderManageBean;
import com.vallalio.vallalio.bean.RiderManageHandleRequestBean;
import com.vallalio.vallalio.bean.SearchListRequestBean;
import com.vallalio.vallalio.bean.SearchListResultBean;
import com.vallalio.vallalio.bean.SearchMemberRequestBean;
import com.vallalio.vallalio.bean.SearchShopProductRequestBean;
import com.vallalio.vallalio.bean.SecondSortShopListResultBean;
import com.vallalio.vallalio.bean.SendBroadcastRequestBean;
import com.vallalio.vallalio.bean.ShopAddressBean;
import com.vallalio.vallalio.bean.ShopCarAddOrReduceRequestBean;
import com.vallalio.vallalio.bean.ShopCarHandleRequestBean;
import com.vallalio.vallalio.bean.ShopCarListResultBean;
import com.vallalio.vallalio.bean.ShopCarResultBean;
import com.vallalio.vallalio.bean.ShopCategoryResultBean;
import com.vallalio.vallalio.bean.ShopCoverResultBean;
import com.vallalio.vallalio.bean.ShopDetailInfoBean;
import com.vallalio.vallalio.bean.ShopDetailResultBean;
import com.vallalio.vallalio.bean.ShopHomeResultBean;
import com.vallalio.vallalio.bean.ShopInfoRequestBean;
import com.vallalio.vallalio.bean.ShopProductTypeAndDataBean;
import com.vallalio.vallalio.bean.ShopRequestBean;
import com.vallalio.vallalio.bean.ShopSortResultBean;
import com.vallalio.vallalio.bean.SystemMsgBean;
import com.vallalio.vallalio.bean.TicketRecordBean;
import com.vallalio.vallalio.bean.TicketResultBean;
import com.vallalio.vallalio.bean.TitleRequestBean;
import com.vallalio.vallalio.bean.TokenBean;
import com.vallalio.vallalio.bean.TypeAndIdListRequestBean;
import com.vallalio.vallalio.bean.TypeListRequestBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.bean.UpdateFreightRequestBean;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.bean.UserShopResultBean;
import com.vallalio.vallalio.bean.VerifyCodeRequestBean;
import com.vallalio.vallalio.bean.VersionBean;
import com.vallalio.vallalio.bean.VideoTeachBean;
import com.vallalio.vallalio.chat.bean.ChatInfoResultBean;
import com.vallalio.vallalio.chat.bean.MessageBean;
import com.vallalio.vallalio.chat.bean.UserShopRequestBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiService {

    /**
     * Sends only the common RequestBean fields to index/category. The result type is the same as
     * getHomeCategoryList's, so the code that parses one response can parse the other.
     */
    @POST("index/category")
    Observable<ResultBean<HomeCategoryResultBean>> getHomeCategory(@Body RequestBean request);

    /**
     * Differs from getHomeCategory only in its path, index/categorylist. The request and the
     * ResultBean<HomeCategoryResultBean> result are identical, so the server's choice of path
     * alone decides which category data comes back.
     */
    @POST("index/categorylist")
    Observable<ResultBean<HomeCategoryResultBean>> getHomeCategoryList(@Body RequestBean request);

    //首页推荐
    @POST("index/index")
    Observable<ResultBean<BaseListBean<HomeRecommendBean>>> getHomeRecommend(@Body HomeBottomRequestBean request);

    //获取热门搜索
    @POST("shop/keyword")
    Observable<ResultBean<BaseListBean<HotResultBean>>> getHotSearch(@Body RequestBean request);

    //二级分类商家列表
    @POST("index/shoplist")
    Observable<ResultBean<BaseListBean<SecondSortShopListResultBean>>> getSecondSortShopList(@Body HomeBottomRequestBean request);

    //一级分类商品搜索列表
    @POST("shop/searchproduct")
    Observable<ResultBean<BaseListBean<SearchListResultBean>>> getSearchList(@Body SearchListRequestBean request);

    //店铺内商品搜索列表
    @POST("shop/search_in_shop")
    Observable<ResultBean<ShopHomeResultBean>> getShopProductSearchList(@Body SearchShopProductRequestBean request);

    //店铺分类列表
    @POST("shop/category")
    Observable<ResultBean<BaseListBean<ShopCategoryResultBean>>> getShopCategoryList(@Body RequestBean request);

    //排行榜
    @POST("shop/shop_rank")
    Observable<ResultBean<BaseListBean<ShopSortResultBean>>> getShopSortList(@Body LocationTypeListRequestBean request);

    //周边广播列表
    @POST("broadcast/broadcast_around")
    Observable<ResultBean<BaseListBean<BroadcastRecordBean>>> getNearyByBroadcastList(@Body LocationBaseListRequestBean request);

    //是否有新广播
    @POST("broadcast/has_new")
    Observable<ResultBean<BaseBroadcastFindListBean>> getHasNewBroadcast(@Body LocationBaseListRequestBean request);

    //广播列表
    @POST("broadcast/find")
    Observable<ResultBean<BaseBroadcastFindListBean<BroadcastRecordBean>>> getVideoBroadcastList(@Body LocationBaseListRequestBean request);

    //我的广播列表
    @POST("broadcast/my_broadcast")
    Observable<ResultBean<BaseListBean<BroadcastRecordBean>>> getBroadcastList(@Body TypeRequestBean request);

    //免费广播信息
    @POST("broadcast/broadcast_init")
    Observable<ResultBean<FreeBroadcastResultBean>> getFreeBroadcast(@Body RequestBean request);

    //店铺首页商品分类及商品数据
    @POST("product/cate_productlist")
    Observable<ResultBean<BaseListBean<ShopProductTypeAndDataBean>>> getShopProductTypeAndDataList(@Body ShopRequestBean request);

    //店铺详情
    @POST("shop/shopintro")
    Observable<ResultBean<ShopDetailResultBean>> getStoreDetailnfo(@Body BaseIdRequestBean request);


    //店铺首页商品列表数据
    @POST("shop/shophome")
    Observable<ResultBean<ShopHomeResultBean>> getShopHome(@Body ShopInfoRequestBean request);

    //店铺装修封面
    @POST("shop/get_cover")
    Observable<ResultBean<ShopCoverResultBean>> getShopCover(@Body ShopRequestBean request);

    //店铺首页配送地址
    @POST("shop/shopintro")
    Observable<ResultBean<ShopAddressBean>> getShopDeliverAddress(@Body BaseIdRequestBean request);

    //获取商品信息
    @POST("shop/productinfo")
    Observable<ResultBean<ProductInfoResultBean>> getProductDetail(@Body BaseIdRequestBean request);

    //商品全部评论列表
    @POST("shop/pro_com_list")
    Observable<ResultBean<AllCommentResultBean>> getAllCommentList(@Body TypeAndIdListRequestBean request);

    //修改个人信息
    @POST("user/update")
    Observable<ResultBean> updateUserInfo(@Body ChangeUserInfoRequestBean request);

    //通过id获取分类信息
    @POST("product/productlist")
    Observable<ResultBean<ProductManageResultBean>> getProductListWithType(@Body ProductManageRequestBean request);

    //新增分类
    @POST("business/add_pro_fcate")
    Observable<ResultBean> addProductType(@Body TitleRequestBean request);

    //修改分类名称
    @POST("business/edit_pro_cate")
    Observable<ResultBean> editProductType(@Body TitleRequestBean request);

    //删除商品分类
    @POST("business/del_pro_cate")
    Observable<ResultBean> deleteProductType(@Body BaseIdRequestBean request);

    //通过商品分类获取商品数据
    @POST("business/product_manage")
    Observable<ResultBean<ProductManageResultBean>> getProductList(@Body ProductManageRequestBean request);

    //通过关键词搜索商品
    @POST("business/search_product")
    Observable<ResultBean<ProductManageResultBean>> getSearchProductList(@Body SearchListRequestBean request);

    //获取所有一级分类选项
    @POST("business/product_cate")
    Observable<ResultBean<ProductManageResultBean>> getProductTypeList(@Body TypeRequestBean request);

    //添加商品
    @POST("business/add_product")
    Observable<ResultBean> addProduct(@Body AddProductRequestBean request);

    //编辑商品  编辑库存
    @POST("business/update_product")
    Observable<ResultBean> editProduct(@Body AddProductRequestBean request);

    //查询商品信息
    @POST("business/product_info")
    Observable<ResultBean<ProductInfoResultBean>> getProductInfo(@Body ProductInfoRequestBean request);
    //删除商品
    @POST("product/delpro")
    Observable<ResultBean> deletePro(@Body BaseIdRequestBean request);

    //使用分类模板
    @POST("product/use_muban")
    Observable<ResultBean> useDemo(@Body DemoReuqestBean request);

    //登录
    @POST("user/login")
    Observable<ResultBean<LoginResultBean>> login(@Body LoginRequestBean request);

    //获取版本详情
    @POST("shop/get_version")
    Observable<ResultBean<VersionBean>> getVersion(@Body RequestBean request);


    //获取图片验证码
    @POST("index/piccode")
    Observable<ResultBean<PicVerifyCodeResultBean>> getPicVerifyCode(@Body RequestBean request);

    //获取短信验证码
    @POST("index/smscode")
    Observable<ResultBean> getMsgCode(@Body VerifyCodeRequestBean request);

    //注册
    @POST("user/reg")
    Observable<ResultBean<RegistResultBean>> regist(@Body RegistRequestBean request);

    //修改密码
    @POST("user/findpassword")
    Observable<ResultBean> findPassword(@Body ModifyPwdRequestBean request);

    //获取七牛云token
    @POST("qiniu/uploadToken")
    Observable<ResultBean<TokenBean>> getQiniuToken(@Body RequestBean request);

    //添加地址
    @POST("address/addone")
    Observable<ResultBean> addAddress(@Body HandleAddressRequestBean request);

    //编辑地址
    @POST("address/update")
    Observable<ResultBean> editAddress(@Body HandleAddressRequestBean request);

    //删除地址
    @POST("address/del_address")
    Observable<ResultBean> deleteAddress(@Body BaseIdRequestBean request);

    //获取地址列表
    @POST("address/address_list")
    Observable<ResultBean<BaseListBean<AddressBean>>> getAddressList(@Body RequestBean request);

    //获取用户详情
    @POST("member/index")
    Observable<ResultBean<UserCenterBean>> getInfo(@Body RequestBean request);

    //我的收藏列表
    @POST("member/product_collection")
    Observable<ResultBean<BaseListBean<CollectionListResultBean>>> getCollectionList(@Body BaseListRequestBean request);

    //我的评论列表
    @POST("member/member_comment")
    Observable<ResultBean<BaseListBean<CommentListResultBean>>> getCommentList(@Body BaseListRequestBean request);

    //邀请记录
    @POST("member/invite_list")
    Observable<ResultBean<BaseListBean<InviteRecordBean>>> getInviteRecord(@Body RequestBean request);

    //教学视频列表
    @POST("member/vidoe_url")
    Observable<ResultBean<BaseListBean<VideoTeachBean>>> getTeachList(@Body RequestBean request);

    //我的券
    @POST("member/member_ticket")
    Observable<ResultBean<TicketResultBean>> getTicket(@Body RequestBean request);

    //券支出记录
    @POST("member/ticket_cost")
    Observable<ResultBean<BaseListBean<TicketRecordBean>>> getTicketCost(@Body RequestBean request);

    //券收入记录
    @POST("member/ticket_income")
    Observable<ResultBean<BaseListBean<TicketRecordBean>>> getTicketIncome(@Body RequestBean request);

    //意见反馈类型
    @POST("member/feedback_type")
    Observable<ResultBean<FeedbackResultBean>> getFeedbackTypeList(@Body TypeRequestBean request);

    //意见反馈提交
    @POST("member/help_receive")
    Observable<ResultBean> feedBack(@Body ReportShopRequestBean request);

    //收藏商品
    @POST("shop/product_collect")
    Observable<ResultBean> collectProduct(@Body BaseIdRequestBean request);

    //首页获取默认地址
    @POST("address/index")
    Observable<ResultBean<AddressBean>> getDefaultAddress(@Body RequestBean request);
    //购物车列表
    @POST("user/showshopcar")
    Observable<ResultBean<BaseListBean<ShopCarListResultBean>>> getShopCarList(@Body RequestBean request);

    //购物车数量
    @POST("chat/get_cart_number")
    Observable<ResultBean<ShopCarResultBean>> getShopCarInfo(@Body RequestBean request);

    //加购物车
    @POST("trade/addshopcar")
    Observable<ResultBean> addShopCar(@Body AddShopCarRequestBean request);

    //调整商品数量
    @POST("trade/shopcarpro_update")
    Observable<ResultBean> addOrReduceShopCar(@Body ShopCarAddOrReduceRequestBean request);


    //删除购物车商品
    @POST("trade/deleteshopcar")
    Observable<ResultBean> deleteShopCar(@Body ShopCarHandleRequestBean request);

    //购物车商品移入收藏
    @POST("trade/add_collection")
    Observable<ResultBean> collectShopCar(@Body ShopCarHandleRequestBean request);

    //商品分类模板列表
    @POST("product/muban")
    Observable<ResultBean<ProductTypeDemoListResultBean>> getProductTypeDemoList(@Body RequestBean request);

    //根据条形码查询商品库
    @POST("business/find_storage")
    Observable<ResultBean<ProductDatabaseDataResultBean>> getProductDatabaseData(@Body BarCodeRequestBean request);

    //上传商品库数据
    @POST("business/add_storage")
    Observable<ResultBean> uploadProductDatabaseData(@Body ProductDatabaseDataResultBean request);

    //购物车创建订单
    @POST("trade/createorders")
    Observable<ResultBean<CreateOrderResultBean>> createOrderWithShopCar(@Body CreateOrderShopCarRequestBean request);

    //获取配送方式
    @POST("manage/postage_manage")
    Observable<ResultBean<FreightResultBean>> getFreight(@Body RequestBean request);

    //设置配送方式开关
    @POST("manage/sup_deliver")
    Observable<ResultBean> setFreightStatus(@Body FreightRequstBean request);

    //修改运费设置
    @POST("manage/postage_update")
    Observable<ResultBean> updateFreight(@Body UpdateFreightRequestBean request);

    //获取下单信息
    @POST("shop/postage")
    Observable<ResultBean<CreateOrderInfoResultBean>> getCreateOrderInfo(@Body CreateOrderInfoRequestBean request);

    //支付密码设置
    @POST("member/pay_pass")
    Observable<ResultBean> setPayPassword(@Body PayPasswordRequestBean request);

    //通过短信验证码设置支付密码
    @POST("user/findpay_pass")
    Observable<ResultBean> setPayPasswordWithCode(@Body PayPasswordWithCodeRequestBean request);

    //支付
    @POST("trade/pay")
    Observable<ResultBean<PayResultBean>> pay(@Body PayRequestBean request);

    //多店购物车下单
    @POST("trade/createorders")
    Observable<ResultBean<CreateOrderResultBean>> createOrderWithMulty(@Body CreateOrderMultyRequestBean request);

    //立即下单
    @POST("trade/nowcreateorder")
    Observable<ResultBean<CreateOrderResultBean>> createOrderWithSingle(@Body CreateOrderRequestBean request);

    //二维码余额支付
    @POST("trade/pay_code")
    Observable<ResultBean<PayResultBean>> payForScan(@Body PayRequestBean request);

    //判断是否设置过支付密码
    @POST("user/has_pay_pass")
    Observable<ResultBean<PayPasswordResultBean>> getIfHasPayPassword(@Body RequestBean request);

    //输入原始支付密码时获取支付密码设置信息
    @POST("member/pay_pass")
    Observable<ResultBean<PayPasswordResultBean>> getPayPassword(@Body RequestBean request);

    //用户订单列表
    @POST("trade/userorder")
    Observable<ResultBean<BaseListBean<OrderListResultBean>>> getUserOrderList(@Body OrderListRequestBean request);

    //店铺订单管理列表
    @POST("manage/shoporder")
    Observable<ResultBean<BaseListBean<OrderListResultBean>>> getOrderManageList(@Body OrderListRequestBean request);

    //店铺新订单管理列表
    @POST("manage/newshoporder")
    Observable<ResultBean<BaseListBean<OrderListResultBean>>> getNewOrderManageList(@Body OrderListRequestBean request);

    //获取订单详情
    @POST("trade/orderdetail")
    Observable<ResultBean<OrderDetailResultBean>> getOrderDetail(@Body OrderHandleRequestBean request);

    //取消订单原因列表 or 申请退款原因列表
    @POST("trade/refund_reason")
    Observable<ResultBean<BaseOrderListBean<String>>> getRefundProductReason(@Body RequestBean request);

    //取消订单
    @POST("trade/cancelorder")
    Observable<ResultBean> cancelOrder(@Body OrderHandleRequestBean request);

    //退款申请
    @POST("trade/refund")
    Observable<ResultBean> applyRefund(@Body ApplyRefundRequestBean request);

    //确认收货
    @POST("trade/confirmreceipt")
    Observable<ResultBean> confirmOrder(@Body OrderHandleRequestBean request);

    //退款申请列表
    @POST("trade/refund_list")
    Observable<ResultBean<BaseListBean<RefundListResultBean>>> getRefundList(@Body TypeListRequestBean request);

    //退款产品列表
    @POST("trade/detail_list")
    Observable<ResultBean<BaseOrderListBean<OrderRefundProdcutListBean>>> getRefundProductList(@Body OrderHandleRequestBean request);

    //删除订单
    @POST("trade/deleteorder")
    Observable<ResultBean> deleteOrder(@Body OrderHandleRequestBean request);

    //评论订单
    @POST("shop/comment_order")
    Observable<ResultBean> commentOrder(@Body CommentOrderRequestBean request);

    //环信登陆
    @Deprecated
    @POST("chat/indexs")
    Observable<ResultBean<ChatInfoResultBean>> getChatIndex(@Body ChatRequestBean request);

    //新环信登录
    @POST("chat/info")
    Observable<ResultBean<ChatInfoResultBean>> getChatInfo(@Body ChatRequestBean request);

    //获取会话对应的店铺id
    @POST("chat/get_shop_id")
    Observable<ResultBean<UserShopResultBean>> getChatShopId(@Body UserShopRequestBean request);

    //获取会话列表
    @POST("chat/chat_list")
    Observable<ResultBean<BaseListBean<ConversationBean>>> getConversationList(@Body TypeListRequestBean request);

    //从服务器获取聊天记录
    @POST("chat/chat_msg")
    Observable<ResultBean<BaseListBean<MessageBean>>> getMessageListFromWeb(@Body ChatRequestBean request);

    //会话置顶
    @POST("chat/chat_stick")
    Observable<ResultBean<MakeChatTopResultBean>> makeChatTop(@Body MakeChatTopRequestBean request);

    //删除会话
    @POST("chat/del_chat")
    Observable<ResultBean<MakeChatTopResultBean>> deleteChat(@Body MakeChatTopRequestBean request);

    //获取客户列表
    @POST("chat/customer_list")
    Observable<ResultBean<MemberResultBean>> getMemberList(@Body RequestBean request);

    //发送群组信息
    @POST("chat/group_execute")
    Observable<ResultBean<List<GroupMsgResultBean>>> sendGroupMsg(@Body GroupMsgRequestBean request);


    //认领店铺信息
    @POST("shop/newshopinfo")
    Observable<ResultBean<RenlingInfoBean>> getRenlingInfo(@Body RequestBean request);

    //提交认领店铺
    @POST("shop/update_newshop")
    Observable<ResultBean> uploadRenlingShop(@Body OpenShopRequestBean request);

    //配送员信息
    @POST("peisong/deliver_info")
    Observable<ResultBean<RiderInfoBean>> getRiderInfo(@Body RiderInfoRequestBean request);

    //打赏配送员信息
    @POST("peisong/reward_list")
    Observable<ResultBean<RewardRiderInfoResultBean>> getRewardRiderInfo(@Body RiderInfoRequestBean request);

    //打赏配送员
    @POST("peisong/reward")
    Observable<ResultBean<PayResultBean>> rewardRider(@Body RiderInfoRequestBean request);

    //选择配送员 根据订单编号和配送员编号选择配送员
    @POST("peisong/choose_deliver")
    Observable<ResultBean> appointDeliver(@Body RiderInfoRequestBean request);

    //系统自动选择配送员
    @POST("peisong/system_deliver")
    Observable<ResultBean> autoDeliver(@Body RiderInfoRequestBean request);

    //抢单
    @POST("peisong/take_order")
    Observable<ResultBean> takeOrder(@Body OrderHandleRequestBean request);

    //配送员列表
    @POST("surety/deliver_list")
    Observable<ResultBean<BaseListBean<RiderManageBean>>> getRiderManageList(@Body BaseListRequestBean request);
    //配送员管理操作
    @POST("surety/execute_deliver")

    Observable<ResultBean> HandleRiderManage(@Body RiderManageHandleRequestBean request);

    //配送订单列表
    @POST("surety/order_list")
    Observable<ResultBean<BaseListBean<OrderListResultBean>>> getSuretyOrderList(@Body OrderListRequestBean request);

    //获取系统消息
    @POST("station/system_info")
    Observable<ResultBean<BaseListBean<SystemMsgBean>>> getSystemMessage(@Body IdentityRequestBean request);

    //	 发送广播
    @POST("broadcast/public_broadcast")
    Observable<ResultBean<FreeBroadcastResultBean>> sendBroadcast(@Body SendBroadcastRequestBean request);

    //	 支付广播
    @POST("trade/pay_broadcast")
    Observable<ResultBean<PayResultBean>> payForBroadcast(@Body PayRequestBean request);

    //	 修改店铺营业状态
    @POST("newmanage/close_shop")
    Observable<ResultBean> changeShopStatus(@Body TypeRequestBean request);

    //	 设置店铺接单方式
    @POST("newmanage/auto_takeorder")
    Observable<ResultBean> setShopTakeOrderType(@Body TypeRequestBean request);

    //	 发起配送
    @POST("peisong/fq_peisong")
    Observable<ResultBean> deliver(@Body DeliverRequestBean request);

    //	 查看评价
    @POST("trade/order_comment")
    Observable<ResultBean<OrderCommentResultBean>> watchOrderComment(@Body RiderInfoRequestBean request);

    //	 会员管理 获取会员列表及优惠政策列表
    @POST("manage/mem_manage_new")
    Observable<ResultBean<MemberResultBean>> getMemberListAndType(@Body MemberRequestBean request);

    //	获取会员优惠列表
    @POST("manage/discount_list")
    Observable<ResultBean<List<DiscountBean>>> getDiscountList(@Body DeleteMemberRequestBean request);

    //	获取用户会员信息及充值记录
    @POST("manage/member_info")
    Observable<ResultBean<MemberInfoResultBean>> getMemberInfoAndChargeList(@Body DeleteMemberRequestBean request);

    //	获取用户会员信息及消费记录
    @POST("manage/shop_member_consume")
    Observable<ResultBean<MemberInfoResultBean>> getMemberInfoAndConsumeList(@Body DeleteMemberRequestBean request);

    //	修改用户会员名称
    @POST("manage/edit_membername")
    Observable<ResultBean> modifyMemberNick(@Body DeleteMemberRequestBean request);

    //	会员充值或消费
    @POST("manage/member_xiaofei")
    Observable<ResultBean> chargeOrConsume(@Body ChargeOrConsumeRequestBean request);

    //	搜索会员
    @POST("manage/search_member")
    Observable<ResultBean<BaseListBean<MemberListResultBean>>> searchMember(@Body SearchMemberRequestBean request);

    //	搜索会员(新)
    @POST("manage/search_member")
    Observable<ResultBean<BaseListBean<MemberListNewResultBean>>> searchMemberNew(@Body SearchMemberRequestBean request);

    //	新增会员
    @POST("manage/add_member")
    Observable<ResultBean> addMember(@Body AddMemberRequestBean request);

    //	会员删除
    @POST("manage/del_member")
    Observable<ResultBean> deleteMember(@Body DeleteMemberRequestBean request);

    //	会员管理列表(新)
    @POST("newmanage/member_manage")
    Observable<ResultBean<MemberNewResultBean>> getMemberManageList(@Body SearchMemberRequestBean request);

    //	新增会员(新)
    @POST("newmanage/add_member")
    Observable<ResultBean> addMemberNew(@Body AddMemberRequestBean request);

    //	获取会员信息(新)
    @POST("newmanage/member_info")
    Observable<ResultBean<MemberInfoNewResultBean>> getMemberInfo(@Body MemberInfoRequestBean request);

    //	会员充值记录
    @POST("newmanage/shop_member_recharge")
    Observable<ResultBean<BaseListBean<MemberInfoRecordListBean>>> getMemberChargeList(@Body MemberInfoRequestBean request);

    //	会员消费记录
    @POST("newmanage/shop_member_consume")
    Observable<ResultBean<BaseListBean<MemberInfoRecordListBean>>> getMemberConsumeList(@Body MemberInfoRequestBean request);

    //	会员充值或消费(新)
    @POST("newmanage/recharge")
    Observable<ResultBean> chargeOrConsumeNew(@Body ChargeOrConsumeNewRequestBean request);

    //	修改会员折扣
    @POST("newmanage/change_discount")
    Observable<ResultBean> changeMemberDiscount(@Body MemberDiscountRequestBean request);

    //	会员次卡列表
    @POST("newmanage/member_count_list")
    Observable<ResultBean<BaseListBean<MemberTimeCardListBean>>> getMemberTimeCardList(@Body MemberInfoRequestBean request);

    //	新增会员次卡
    @POST("newmanage/add_member_count")
    Observable<ResultBean> addMemberTimeCard(@Body MemberTimeCardRequestBean request);

    //	获取配置会员优惠方案列表
    @POST("manage/member_level_list")
    Observable<ResultBean<BaseListBean<MemberListResultBean>>> getMemberTypeList(@Body BaseListRequestBean request);

    //	新增会员优惠方案
    @POST("manage/add_member_level")
    Observable<ResultBean> addMemberType(@Body HandleMemberTypeRequestBean request);

    //	编辑会员优惠方案
    @POST("manage/update_member_level")
    Observable<ResultBean> updateMemberType(@Body HandleMemberTypeRequestBean request);

    //	获取支付助手
    @POST("chat/pay_record")
    Observable<ResultBean<BaseListBean<PayHelperResultBean>>> getPayMessage(@Body IdentityRequestBean request);

    //	获取支付信息
    @POST("shop/code_execute")
    Observable<ResultBean<PayParamResultBean>> getPayParam(@Body PayParamRequestBean request);

    //	店铺收藏和取消收藏
    @POST("shop/setconcern")
    Observable<ResultBean> collectShop(@Body CollectShopRequestBean request);

    //  拉黑
    @POST("chat/black_shop")
    Observable<ResultBean> blackShop(@Body BlackShopRequestBean request);
    //  拉黑列表
    @POST("chat/blacklist")
    Observable<ResultBean<List<BlackListBean>>> getBlackList(@Body TypeRequestBean request);
    //  黑名单删除
    @POST("chat/blacklist_del")
    Observable<ResultBean> deleteBlackList(@Body DeleteBlackListRequestBean request);

    //  账单记录
    @POST("chat/bill_record")
    Observable<ResultBean<List<BillBean>>> getBill(@Body BillRequestBean request);

    //  举报类型
    @POST("chat/jubao_init")
    Observable<ResultBean<ReportTypeResultBean>> getReportPersonType(@Body TypeRequestBean request);
    //  举报用户
    @POST("chat/jubao")
    Observable<ResultBean> reportChat(@Body ReportPersonRequestBean request);
//  投诉初始化
    @POST("chat/complain_init")
    Observable<ResultBean<ReportTypeResultBean>> getReportType(@Body TypeRequestBean request);
//  投诉提交
    @POST("chat/complain")
    Observable<ResultBean> reportShop(@Body ReportShopRequestBean request);
//获取活动列表
    @POST("hongbao/new_hongbao")
    Observable<ResultBean<BaseListBean<RedPacketBean>>> getActive(@Body LatLngRequestBean request);
//获取我的活动列表
    @POST("hongbao/my_hongbao")
    Observable<ResultBean<BaseListBean<MyRedPacketBean>>> getMyActiveList(@Body BaseListRequestBean request);
//领取红包
    @POST("hongbao/receive_hongbao")
    Observable<ResultBean> receiveActive(@Body ReceiveActiveBean request);


    //	注销
    @POST("user/logoff")
    Observable<ResultBean> logoff(@Body RequestBean request);

    //	开店
    @POST("shop/setup")
    Observable<ResultBean> openShop(@Body OpenShopRequestBean request);

    //	修改店铺信息
    @POST("business/edit_shop")
    Observable<ResultBean> updateShopInfo(@Body ChangeShopInfoRequestBean request);

    //	获取店铺详细信息
    @POST("business/shop_info")
    Observable<ResultBean<ShopDetailInfoBean>> getShopDetailInfo(@Body RequestBean request);

    //	查看店铺是否能开通
    @POST("shop/can_setup")
    Observable<ResultBean<OpenShopResultBean>> isOpenShop(@Body RequestBean request);
    //	查看是否有新店铺
    @POST("user/check_new_shop")
    Observable<ResultBean<HasNewShopBean>> checkNewShop(@Body RequestBean request);
    //获取新券
    @POST("shop/new_ticket")
    Observable<ResultBean<NewTicketBean>> getNewTicket(@Body TypeRequestBean request);
    //问题解答
    @POST("tool/problem")
    Observable<String> getAnswer(@Body AnswerRequestBean request);
//    获取配送订单列表

    @POST("peisong/deliver_list")
    Observable<ResultBean<BaseOrderListBean<OrderRiderBean>>> getOrderDeliverList(@Body RiderInfoRequestBean request);
//    首页广告列表

    @POST("index/advertisement")
    Observable<ResultBean<BaseListBean<String>>> getBannerList(@Body RequestBean request);
    //获取会员卡列表
    @POST("member/member_card")
    Observable<ResultBean<BaseListBean<MyMemberBean>>>getMyMemberList(@Body MyMemberRequestBean request);
    //获取会员卡列表(新)
    @POST("newmanage/my_member")
    Observable<ResultBean<BaseListBean<MyMemberNewBean>>>getMyMemberListNew(@Body MyMemberRequestBean request);
}
