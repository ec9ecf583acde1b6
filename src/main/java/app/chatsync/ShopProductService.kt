/*
 * Holds the shop product DAO and API facade for the coroutines that use them. The product refresh,
 * for example, does all its queries and writes through `dao`, and `apiFacade` exposes the same
 * facade object under a second name.
 */
package app.chatsync

import app.dao.ShopProductDao
import com.garnoro.close.api.facade.ShopProductApiFacade

class ShopProductService (shopProductDao: ShopProductDao, shopProductApiFacade: ShopProductApiFacade,
                                                 imageService: ImageService)
{
    val dao: ShopProductDao
    val shopProductApiFacade: ShopProductApiFacade
    /** The same facade, under the name the sync manager reads. */
    val apiFacade: ShopProductApiFacade get() = shopProductApiFacade
    
    init {
        this.dao = shopProductDao;
        this.shopProductApiFacade = shopProductApiFacade
    }
}
